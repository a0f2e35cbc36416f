/*
 * Returns the full Sjfx list that PjddsjMapper yields for a search, after setting the current
 * branch id on it; results are not paged.
 */
package com.evnevik.pdjh.report.service.impl;

import com.evnevik.pdjh.report.entity.Sjfx;
import com.evnevik.pdjh.report.mapper.PjddsjMapper;
import com.evnevik.pdjh.report.service.IPjddsjService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjfxSearch;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 平均等待时间 服务实现类
 * </p>
 *
 */
@Service
public class PjddsjServiceImpl implements IPjddsjService {
    @Autowired
    PjddsjMapper pjddsjMapper;
    @Override
    public List<Sjfx> findAll(SjfxSearch sjfxSearch) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // Overwrites the caller's branch id in place, so a search object reused elsewhere keeps
        // this value afterwards.
        sjfxSearch.setBranchId(branchId);
        List<Sjfx> all = pjddsjMapper.findAll(sjfxSearch);
        return all;
    }
}
