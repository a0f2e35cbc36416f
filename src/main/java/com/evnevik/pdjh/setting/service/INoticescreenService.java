package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.Noticescreen;

import java.util.List;

/**
 * 屏排版表
 */
public interface INoticescreenService extends IService<Noticescreen> {
    /**
     * 查询指定名称且类型为后台的屏显 
     */
    Page<Noticescreen> findAllM(Noticescreen noticescreen, int pageNum, int pageSize);

    /**
     * 查询指定名称且类型为公告的屏显 
     */
    Page<Noticescreen> findAll(Noticescreen noticescreen, int pageNum, int pageSize);

    /**
     * 查询全部未停用的类型为「公告」的屏显 
     */
    List<Noticescreen> findAllCommon();

    /**
     * 为硬件执行者提供数据 
     */
    List<Noticescreen> getData4Hardware();
}
