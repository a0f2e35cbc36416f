/*
 * Spring service contract for Par on top of the MyBatis-Plus IService: paged and full searches,
 * name filtering, lookups by id or by name, and transactional save, delete and batch value update.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.core.entity.Par;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 参数表 服务类
 * </p>
 *
 */
public interface IParService extends IService<Par> {
	
	Page<Par> findPage(Par par, int pageNum, int pageSize);
	
	List<Par> findAll();
	
	List<String> filterParName(List<Par> pars);

	Par findById(String id);

	@Transactional
	Par save(Par entity);

	@Transactional
	void delete(Par par);
	
	Par findByName(String pName);

	/**
	 * One transaction wraps the whole list, so on an unchecked exception no entry in it stays
	 * updated.
	 */
	@Transactional
	void updateValues(List<Par> entitys);

}
