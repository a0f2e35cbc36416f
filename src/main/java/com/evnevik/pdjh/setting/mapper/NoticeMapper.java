package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.setting.entity.Notice;

import java.util.List;
import java.util.Map;

/**
 * 公告
 */
public interface NoticeMapper extends BaseMapper<Notice> {
    /**
     * 分页查询并获取关联屏的信息 
     */
    List<Notice> findAll(Page<Notice> page, Notice notice);

    /**
     * 级联新增 
     */
    void addCascade(Notice notice);

    /**
     * 级联更新 
     */
    void updateCascade(Notice notice);

    /**
     * 根据屏id获取所有「中心公告」 
     */
    List<Map<String, Object>> findCentralNoticeByScreenId(String screenId);
}
