package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.TicketType;

import org.apache.ibatis.annotations.Param;

/**
 * 票类型配置
 */
public interface TicketTypeMapper extends BaseMapper<TicketType> {
    /**
     * 根据ID查询对象 
     */
    TicketType getById(@Param("id") String id);
}
