/*
 * Returns every Sjfx row that YwlMapper gives for the search, restricted to the current branch by
 * first writing ConstantUtil.CURRENT_BRANCH_ID onto the search; no paging applies.
 */
package com.evnevik.pdjh.report.service.impl;

import com.evnevik.pdjh.report.entity.Sjfx;
import com.evnevik.pdjh.report.mapper.YwlMapper;
import com.evnevik.pdjh.report.service.IYwlService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjfxSearch;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务量 服务实现类
 * </p>
 *
 */
@Service
public class YwlServiceImpl implements IYwlService {
    @Autowired
    YwlMapper ywlMapper;

    @Override
    public List<Sjfx> findAll(SjfxSearch sjfxSearch) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // The search object is modified in place, replacing any branch id it already had.
        sjfxSearch.setBranchId(branchId);
        List<Sjfx> all = ywlMapper.findAll(sjfxSearch);
        return all;
    }
}
