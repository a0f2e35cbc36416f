/*
 * Mapper for Slcs rows: a Page bounds the result, and an SjtjSearch filters it.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Slcs;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import java.util.List;

public interface SlcsMapper {

	List<Slcs> findAll(Page<Slcs> page, SjtjSearch search);
}
