package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.setting.entity.Noticescreen;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 公告排版表
 */
public interface NoticescreenMapper extends BaseMapper<Noticescreen> {
    /**
     * 分页查询
     */
    List<Noticescreen> findAll(Page<Noticescreen> page, @Param("noticescreen") Noticescreen noticescreen);

    /**
     * 获取id和名称的键值对 
     */
    List<Noticescreen> findIdAndName(Noticescreen noticescreen);

    /**
     * 为硬件执行者提供数据 
     */
    List<Noticescreen> getData4Hardware();
}
