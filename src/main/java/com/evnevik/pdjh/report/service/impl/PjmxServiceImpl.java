/*
 * Fetches one page of Pjmx rows matching SjmxSearch criteria for the current branch. The branch id
 * is written onto the search, and PjmxMapper receives a Page built from curPage and pageSize
 * together with the search.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Pjmx;
import com.evnevik.pdjh.report.mapper.PjmxMapper;
import com.evnevik.pdjh.report.service.IPjmxService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjmxSearch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 评价明细 服务实现类
 * </p>
 *
 */
@Service
public class PjmxServiceImpl implements IPjmxService {

    @Autowired
    PjmxMapper pjmxMapper;
    @Override
    public Page<Pjmx> findAll(SjmxSearch sjmxSearch, int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        sjmxSearch.setBranchId(branchId);
        Page<Pjmx> page = new Page<>(curPage, pageSize);
        // The rows returned by the mapper are attached to the same page object that was passed in.
        page.setRecords(pjmxMapper.findAll(page, sjmxSearch));
        return page;
    }
}
