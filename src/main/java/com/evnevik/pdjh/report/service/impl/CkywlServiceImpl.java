/*
 * Fetches one page of Ckywl rows for the current branch. It passes a MyBatis-Plus Page and the
 * search criteria to CkywlMapper, then attaches the rows it returns to that page.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Ckywl;
import com.evnevik.pdjh.report.mapper.CkywlMapper;
import com.evnevik.pdjh.report.service.ICkywlService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 窗口业务量 服务实现类
 * </p>
 *
 */
@Service
public class CkywlServiceImpl implements ICkywlService {

    @Autowired
    CkywlMapper ckywlMapper;
    @Override
    public Page<Ckywl> findAll(SjtjSearch sjtjSearch, int curPage, int pageSize) {
        String branchId=ConstantUtil.CURRENT_BRANCH_ID;
        // This replaces any branch id the caller set on the search object, which limits results to
        // the current branch; a null search throws here.
        sjtjSearch.setBranchId(branchId);
        Page<Ckywl> page = new Page<>(curPage, pageSize);
        page.setRecords(ckywlMapper.findAll(page,sjtjSearch));
        return page;
    }
}
