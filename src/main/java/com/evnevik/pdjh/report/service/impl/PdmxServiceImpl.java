/*
 * Fetches one page of Pdmx rows using SjmxSearch criteria. The branch id from
 * ConstantUtil.CURRENT_BRANCH_ID is set on the search, then PdmxMapper gets a Page built from
 * curPage and pageSize plus the search, and its rows become the page's records.
 */
package com.evnevik.pdjh.report.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Pdmx;
import com.evnevik.pdjh.report.mapper.PdmxMapper;
import com.evnevik.pdjh.report.service.IPdmxService;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjmxSearch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PdmxServiceImpl implements IPdmxService {

    @Autowired
    PdmxMapper pdmxMapper;
    @Override
    public Page<Pdmx> findAll(SjmxSearch sjmxSearch, int curPage, int pageSize) {
        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        sjmxSearch.setBranchId(branchId);
        Page<Pdmx> page = new Page<>(curPage, pageSize);
        page.setRecords(pdmxMapper.findAll(page, sjmxSearch));
        return page;
    }
}
