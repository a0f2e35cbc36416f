/*
 * Returns the unpaged Sjfx list that PjslsjMapper produces for a search, after setting the
 * search's branch id to ConstantUtil.CURRENT_BRANCH_ID.
 */
package com.evnevik.pdjh.report.service.impl;

import com.evnevik.pdjh.report.entity.Sjfx;
import com.evnevik.pdjh.report.mapper.PjslsjMapper;
import com.evnevik.pdjh.report.service.IPjslsjService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjfxSearch;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 平均受理时间 服务实现类
 * </p>
 *
 */
@Service
public class PjslsjServiceImpl implements IPjslsjService {

    @Autowired
    PjslsjMapper pjslsjMapper;
    @Override
    public List<Sjfx> findAll(SjfxSearch sjfxSearch) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // Any branch id passed in by the caller is replaced, and the change stays on the caller's
        // object.
        sjfxSearch.setBranchId(branchId);
        List<Sjfx> all = pjslsjMapper.findAll(sjfxSearch);
        return all;
    }
}
