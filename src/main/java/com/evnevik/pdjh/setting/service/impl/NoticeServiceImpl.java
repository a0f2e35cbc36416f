/*
 * Reads and writes notices through custom NoticeMapper statements: a paged search, a single lookup
 * by id, and an insert or update followed by a cascade statement. The single lookup reuses the
 * paged findAll, passing a probe that holds only the id and a one-row page.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.toolkit.CollectionUtils;
import com.evnevik.pdjh.setting.entity.Notice;
import com.evnevik.pdjh.setting.entity.Screen;
import com.evnevik.pdjh.setting.mapper.NoticeMapper;
import com.evnevik.pdjh.setting.service.INoticeService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoticeServiceImpl extends ServiceImpl<NoticeMapper, Notice> implements INoticeService {

    @Autowired
    NoticeMapper noticeMapper;

    @Override
    public Page<Notice> findAll(Notice notice, int curPage, int pageSize) {
        Page<Notice> page = new Page<>(curPage, pageSize);
        page.setRecords(noticeMapper.findAll(page, notice));
        return page;
    }

    @Override
    public Notice findOneById(String id) {
        // The page size of one limits the result to one row. When nothing matches, an empty Notice
        // is returned rather than null.
        Page<Notice> page = new Page<>(0, 1);
        Notice eNotice = new Notice();
        eNotice.setId(id);
        List<Notice> noticeList = noticeMapper.findAll(page, eNotice);
        Notice notice = new Notice();
        if (CollectionUtils.isNotEmpty(noticeList)) {
            notice = noticeList.get(0);

            //若要修改，则把要修改通知的所在显示屏返回给前台
            if (notice.getNoticeTypes() == 2 && notice.getNoticescreen() != null) {
                Screen screen = new Screen();
                screen.setId(notice.getNoticescreen().getId());
                screen.setName(notice.getNoticescreen().getName());
                notice.setScreen(screen);
            }
        }
        return notice;
    }

    @Override
    public void addWithCascade(Notice notice) {
        // The insert runs first so that the notice row exists before addCascade is called.
        this.insert(notice);

        noticeMapper.addCascade(notice);
    }

    @Override
    public void updateWithCascade(Notice notice) {
        // Updates use the same order: the notice row first, then the cascade statement.
        this.updateById(notice);
        noticeMapper.updateCascade(notice);
    }

    @Override
    public List<Map<String, Object>> findCentralNoticeByScreenId(String screenId) {
        return noticeMapper.findCentralNoticeByScreenId(screenId);
    }
}
