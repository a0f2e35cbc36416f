/*
 * Spring service contract for DicVal on top of the MyBatis-Plus IService: a paged search, a lookup
 * by id, and a save and delete each run inside a Spring transaction.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.core.entity.DicVal;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 字典表服务类
 * </p>
 *
 */
public interface IDicValService extends IService<DicVal> {


	/**
	 * pageNum and pageSize are plain ints; the returned Page holds the records and the total.
	 */
	Page<DicVal> findPage(DicVal dicVal, int pageNum, int pageSize);

	DicVal findById(String id);

	@Transactional
	DicVal save(DicVal entity);

	@Transactional
	void delete(DicVal dicVal);

}
