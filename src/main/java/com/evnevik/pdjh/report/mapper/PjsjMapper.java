/*
 * Mapper for Pjsj rows: a Page bounds the result, and an SjtjSearch filters it.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Pjsj;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import java.util.List;

public interface PjsjMapper {

	List<Pjsj> findAll(Page<Pjsj> page, SjtjSearch search);
}
