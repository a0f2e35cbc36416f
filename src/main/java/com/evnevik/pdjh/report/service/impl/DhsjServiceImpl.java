/*
 * Fetches one page of Dhsj rows for the current branch. The search is stamped with the branch id,
 * DhsjMapper receives a new Page built from curPage and pageSize along with the search, and the
 * rows it returns become the page's records.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Dhsj;
import com.evnevik.pdjh.report.mapper.DhsjMapper;
import com.evnevik.pdjh.report.service.IDhsjService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 等候时间 服务实现类
 * </p>
 *
 */
@Service
public class DhsjServiceImpl implements IDhsjService {
    @Autowired
    DhsjMapper dhsjMapper;
    @Override
    public Page<Dhsj> findAll(SjtjSearch sjtjSearch, int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // Replaces whatever branch id the caller put on the search object.
        sjtjSearch.setBranchId(branchId);
        Page<Dhsj> page = new Page<>(curPage, pageSize);
        page.setRecords(dhsjMapper.findAll(page, sjtjSearch));
        return page;
    }
}
