/*
 * Manages the links between a window and its business entries. It offers a paged listing limited
 * to the current branch and a lookup by window id. updateRel deletes every existing link of a
 * window and saves the given list, after stamping each entry with that window id.
 */
package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.entity.WindowBiz;
import com.evnevik.pdjh.bizSetting.mapper.WindowBizMapper;
import com.evnevik.pdjh.bizSetting.service.IWindowBizService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 窗口业务 服务实现类
 * </p>
 *
 */
@Service
public class WindowBizServiceImpl extends ServiceImpl<WindowBizMapper, WindowBiz> implements IWindowBizService {

    @Autowired
    WindowBizMapper windowBizMapper;

    @Override
    public Page<WindowBiz> findAll(WindowBiz windowBiz, int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // The caller's filter object is changed so that it holds the current branch.
        windowBiz.setBranchId(branchId);
        Page<WindowBiz> page = new Page(curPage, pageSize);
        List<WindowBiz> all = windowBizMapper.findAll(page, windowBiz);
        page.setRecords(all);
        return page;
    }

    @Override
    public List<WindowBiz> findByWindowId(String windowId) {
        return windowBizMapper.findByWindowId(windowId);
    }

    @Override
    public void updateRel(String windowId, List<WindowBiz> windowBizList) {
        // A null or empty windowId returns before anything is deleted.
        if (StringUtils.isEmpty(windowId)) {
            return;
        }
        windowBizMapper.delRel(windowId);
        // The delete has already run, so an empty list leaves the window with no links.
        if (windowBizList.isEmpty()) {
            return;
        }
        // Each entry's windowId is overwritten, so every saved row belongs to this window whatever
        // the caller set.
        for (WindowBiz windowBiz : windowBizList) {
            windowBiz.setWindowId(windowId);
        }
        windowBizMapper.saveRel(windowBizList);
    }


}
