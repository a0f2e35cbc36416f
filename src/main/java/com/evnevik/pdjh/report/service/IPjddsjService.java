/*
 * Service contract for unpaged Sjfx lookups. The read-only @Transactional on the interface covers
 * its method when the method is called through a Spring proxy.
 */
package com.evnevik.pdjh.report.service;

import com.evnevik.pdjh.report.entity.Sjfx;
import com.evnevik.pdjh.utils.vo.report.SjfxSearch;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface IPjddsjService {
	
	 /**
     * 根据查询条件查询所有<Sjfx>数据
     * @param sjfx 查询条件
     * @return
     */
	List<Sjfx> findAll(SjfxSearch sjfx);

}
