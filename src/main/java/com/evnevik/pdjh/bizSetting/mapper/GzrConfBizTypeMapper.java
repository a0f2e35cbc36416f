package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bizSetting.entity.GzrConfBizType;

/**
 * Gives GzrConfBizType only the generic CRUD inherited from BaseMapper.
 */
public interface GzrConfBizTypeMapper extends BaseMapper<GzrConfBizType> {

}
