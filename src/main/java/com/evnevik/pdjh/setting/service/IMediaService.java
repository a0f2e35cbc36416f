package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.Media;

import java.util.Map;

/**
 * 媒体配置
 */
public interface IMediaService extends IService<Media> {

    /**
     * 分页模糊查询文件名或id 
     */
    Page<Media> findAll(Media media, int pageNum, int pageSize);

    /**
     * 移动端查询所有 
     */
    Page<Media> findAllForApp(Media media, int pageNum, int pageSize);

    /**
     * 获取媒体列表 
     */
    Map getMediaList(Media mediaBean, String context);

}
