package com.evnevik.pdjh.report.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Dqdl;

import org.springframework.transaction.annotation.Transactional;

/**
 * Read-only for every method. This call takes no search, only paging.
 */
@Transactional(readOnly = true)
public interface IDqdlService {
	 /**
     * 分页查询所有<Dqdl>数据
     * @param pageNo 当前页
     * @param pageSize 每页记录条数
     * @return
     */
    Page<Dqdl> findAll(int pageNo, int pageSize);

}
