/*
 * Mapper for Pdsj rows: a Page bounds the result, and an SjtjSearch filters it.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Pdsj;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import java.util.List;

public interface PdsjMapper {
	List<Pdsj> findAll(Page<Pdsj> page, SjtjSearch search);
}
