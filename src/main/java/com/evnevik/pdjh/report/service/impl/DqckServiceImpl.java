/*
 * Fetches one page of Dqck rows for the current branch. It takes no search criteria, only the page
 * number and size, and passes the branch id to DqckMapper inside a map.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Dqck;
import com.evnevik.pdjh.report.mapper.DqckMapper;
import com.evnevik.pdjh.report.service.IDqckService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DqckServiceImpl implements IDqckService {
    @Autowired
    DqckMapper dqckMapper;
    @Override
    public Page<Dqck> findAll(int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        Map<String, Object> map = new HashMap<>();
        // The map holds only this one entry, so the branch id is the sole filter passed besides
        // the page.
        map.put("branchId", branchId);
        Page<Dqck> page = new Page<>(curPage, pageSize);
        page.setRecords(dqckMapper.findAll(page, map));
        return page;
    }
}
