package com.evnevik.pdjh.report.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Dhsj;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface IDhsjService {
	 /**
     * 根据查询条件分页查询所有<Dhsj>数据
     * @param search 查询条件
     * @param pageNo 当前页
     * @param pageSize 每页记录条数
     * @return
     */
    Page<Dhsj> findAll(SjtjSearch search, int pageNo, int pageSize);

}
