/*
 * Mapper for paged Ckywl rows: the Page argument carries the page bounds, and SjtjSearch carries
 * the filter.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Ckywl;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import java.util.List;

public interface CkywlMapper {
	List<Ckywl> findAll(Page<Ckywl> page, SjtjSearch search);

}
