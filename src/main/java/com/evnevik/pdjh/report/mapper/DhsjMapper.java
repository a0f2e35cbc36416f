/*
 * Mapper for Dhsj rows: the Page argument bounds the result, and SjtjSearch filters it.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Dhsj;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import java.util.List;

public interface DhsjMapper {
	List<Dhsj> findAll(Page<Dhsj> page, SjtjSearch search);
}
