package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.Notice;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * 公告
 */
public interface INoticeService extends IService<Notice> {
    /**
     * 模糊查询 
     */
    Page<Notice> findAll(Notice condition, int pageNum, int pageSize);

    /**
     * 根据id获取全部信息，包含媒体信息 
     */
    Notice findOneById(String id);

    /**
     * 级联新增 
     */
    @Transactional
    void addWithCascade(Notice entity);

    /**
     * 级联更新 
     */
    @Transactional
    void updateWithCascade(Notice entity);

    /**
     * 根据屏id获取所有「中心公告」 
     */
    List<Map<String, Object>> findCentralNoticeByScreenId(String screenId);
}
