/*
 * Fetches one page of Slcs rows for the current branch. The branch id is set on the SjtjSearch, a
 * Page is built from curPage and pageSize, and the rows SlcsMapper returns for that page and
 * search become its records.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Slcs;
import com.evnevik.pdjh.report.mapper.SlcsMapper;
import com.evnevik.pdjh.report.service.ISlcsService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 受理超时 服务实现类
 * </p>
 *
 */
@Service
public class SlcsServiceImpl implements ISlcsService {
    @Autowired
    SlcsMapper slcsMapper;
    @Override
    public Page<Slcs> findAll(SjtjSearch sjtjSearch, int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // Overwrites any branch id the caller set on the search object.
        sjtjSearch.setBranchId(branchId);
        Page<Slcs> page = new Page<>(curPage, pageSize);
        page.setRecords(slcsMapper.findAll(page, sjtjSearch));
        return page;
    }
}
