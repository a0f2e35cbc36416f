/*
 * Service contract for paged search results and for exporting rows. Rows come back as
 * string-to-string maps rather than entities, so callers read each value by key.
 */
package com.evnevik.pdjh.report.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface IPjsjService {

    /**
     * 根据查询条件分页查询数据
     * @param search 查询条件
     * @param pageNo 当前页
     * @param pageSize 每页记录条数
     * @return
     */
    Page<Map<String,String>> findAll(SjtjSearch search, int pageNo, int pageSize);

	/**
	 * Writes its output to the given servlet response and returns nothing; the read-only
	 * transaction on the interface also covers this method.
	 */
	void export2Excel(HttpServletResponse response, List<String> keys, List<String> header,List<Map<String, String>> data);

	
}
