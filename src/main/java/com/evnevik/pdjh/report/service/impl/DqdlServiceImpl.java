/*
 * Fetches one page of Dqdl rows for the current branch with no other filter. The branch id goes
 * into a one-entry map, and DqdlMapper receives that map with a Page built from curPage and
 * pageSize.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Dqdl;
import com.evnevik.pdjh.report.mapper.DqdlMapper;
import com.evnevik.pdjh.report.service.IDqdlService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DqdlServiceImpl implements IDqdlService {
    @Autowired
    DqdlMapper dqdlMapper;

    @Override
    public Page<Dqdl> findAll(int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        Map<String, Object> map = new HashMap<>();
        // Only the branch id is passed as a filter, so callers cannot narrow the result further.
        map.put("branchId", branchId);
        Page<Dqdl> page = new Page<>(curPage, pageSize);
        page.setRecords(dqdlMapper.findAll(page, map));
        return page;
    }
}
