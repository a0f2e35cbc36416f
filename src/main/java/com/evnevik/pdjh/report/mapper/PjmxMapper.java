/*
 * Mapper for Pjmx rows: a Page bounds the result, and an SjmxSearch filters it.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Pjmx;
import com.evnevik.pdjh.utils.vo.report.SjmxSearch;

import java.util.List;

public interface PjmxMapper {

	List<Pjmx> findAll(Page<Pjmx> page, SjmxSearch search);
}
