/*
 * Fetches one page of Pdsj rows for the current branch. It sets the branch id on the SjtjSearch,
 * builds a Page from curPage and pageSize, and stores on it the rows PdsjMapper returns for that
 * page and search.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Pdsj;
import com.evnevik.pdjh.report.mapper.PdsjMapper;
import com.evnevik.pdjh.report.service.IPdsjService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PdsjServiceImpl implements IPdsjService {
    
    @Autowired
    PdsjMapper pdsjMapper;
    @Override
    public Page<Pdsj> findAll(SjtjSearch sjtjSearch, int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // This mutates the caller's search object.
        sjtjSearch.setBranchId(branchId);
        Page<Pdsj> page = new Page<>(curPage, pageSize);
        page.setRecords(pdsjMapper.findAll(page, sjtjSearch));
        return page;
    }

}
