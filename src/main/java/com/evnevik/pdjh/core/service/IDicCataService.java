/*
 * Spring service contract for DicCata on top of the MyBatis-Plus IService: a paged search, a full
 * listing, name filtering, a lookup by id, and a save and delete run inside transactions.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.core.entity.DicCata;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 字典表 服务类
 * </p>
 *
 */
public interface IDicCataService extends IService<DicCata> {
	
	Page<DicCata> findPage(DicCata dicCata, int pageNum, int pageSize);
	
	List<DicCata> findAll();
	
	/**
	 * Maps a list of entities to a list of Strings, so the output is one String list per call.
	 */
	List<String> filterDicName(List<DicCata> dicCatas);

	DicCata findById(String id);

	@Transactional
	DicCata save(DicCata entity);

	/**
	 * Read-write transaction, so the delete commits or rolls back as one unit.
	 */
	@Transactional 
	void delete(DicCata dicCata);

}
