/*
 * Lists every Sjfx row that CsywlMapper returns for the given search, after forcing the search
 * onto the current branch; no paging is applied here.
 */
package com.evnevik.pdjh.report.service.impl;

import com.evnevik.pdjh.report.entity.Sjfx;
import com.evnevik.pdjh.report.mapper.CsywlMapper;
import com.evnevik.pdjh.report.service.ICsywlService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjfxSearch;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 超时业务量 服务实现类
 * </p>
 *
 */
@Service
public class CsywlServiceImpl implements ICsywlService {
    @Autowired
    CsywlMapper csywlMapper;

    @Override
    public List<Sjfx> findAll(SjfxSearch sjfxSearch) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // The caller's search object is changed in place, and any branch id it carried is
        // replaced.
        sjfxSearch.setBranchId(branchId);
        List<Sjfx> all = csywlMapper.findAll(sjfxSearch);
        return all;
    }

}
