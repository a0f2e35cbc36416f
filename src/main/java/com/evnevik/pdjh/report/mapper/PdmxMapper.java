/*
 * Mapper for Pdmx rows: a Page bounds the result, and an SjmxSearch filters it.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Pdmx;
import com.evnevik.pdjh.utils.vo.report.SjmxSearch;

import java.util.List;

public interface PdmxMapper {

	List<Pdmx> findAll(Page<Pdmx> page, SjmxSearch search);
}
