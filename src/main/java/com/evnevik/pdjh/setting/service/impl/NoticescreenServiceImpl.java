/*
 * Looks up notice screens either through custom mapper statements or through MyBatis-Plus
 * wrappers. findAllM pages with the mapper's own findAll query. findAll builds a wrapper filtered
 * by name and status and sorted by newest mod_time. findAllCommon passes a status-1 probe to
 * findIdAndName, and getData4Hardware passes the call straight through.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.Noticescreen;
import com.evnevik.pdjh.setting.mapper.NoticescreenMapper;
import com.evnevik.pdjh.setting.service.INoticescreenService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoticescreenServiceImpl extends ServiceImpl<NoticescreenMapper, Noticescreen> implements INoticescreenService {
    @Autowired
    NoticescreenMapper noticescreenMapper;

    @Override
    public Page<Noticescreen> findAllM(Noticescreen noticescreen, int curPage, int pageSize) {
        Page<Noticescreen> page = new Page<>(curPage, pageSize);
        // The mapper receives the page, so pagination applies to its query, and the list it
        // returns becomes the page records.
        page.setRecords(noticescreenMapper.findAll(page, noticescreen));
        return page;
    }

    @Override
    public Page<Noticescreen> findAll(Noticescreen noticescreen, int curPage, int pageSize) {
        Page<Noticescreen> page = new Page<>(curPage, pageSize);
        EntityWrapper<Noticescreen> ew = new EntityWrapper<>();
        ew.orderBy("mod_time", false);

        // Name is matched with LIKE and status exactly, each only when set; an empty probe returns
        // every screen in mod_time order.
        if (StringUtils.isNotEmpty(noticescreen.getName())) {
            ew.like("name", noticescreen.getName());
        }
        if (noticescreen.getStatus() != null) {
            ew.eq("status", noticescreen.getStatus());
        }
        selectPage(page, ew);

        return page;

    }

    @Override
    public List<Noticescreen> findAllCommon() {
        // The probe carries only status 1, so that is the only value findIdAndName receives to
        // filter on.
        Noticescreen screen = new Noticescreen();
        screen.setStatus(1);
        List<Noticescreen> all = noticescreenMapper.findIdAndName(screen);
        return all;
    }

    @Override
    public List<Noticescreen> getData4Hardware() {
        return noticescreenMapper.getData4Hardware();
    }
}
