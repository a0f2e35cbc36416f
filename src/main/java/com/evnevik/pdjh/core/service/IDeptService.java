/*
 * Spring service contract for Dept on top of the MyBatis-Plus IService: paged and full searches,
 * lookups used when granting, name filtering, and building ZTreeVo tree nodes from department
 * lists, for a user id or for a send id.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.common.vo.core.DeptTreeSettingVo;
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Dept;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IDeptService extends IService<Dept> {

	/**
	 * Read-write Spring transaction around the save, rolled back by default on an unchecked
	 * exception.
	 */
	@Transactional
	Dept save(Dept entity);

	/**
	 * Takes the paging as plain ints plus a filter entity and returns a filled MyBatis-Plus Page.
	 */
	Page<Dept> findPage(Dept dept, int pageNum, int pageSize);

	Dept findById(String id);
	
	List<Dept> find4Grant(String userId, Dept dept);

	List<Dept> find4GrantAndPre(List<Dept> vos);

    List<String> filterDeptName(List<Dept> vos);

    List<Dept> getList();

    List<Dept> findAll(Dept entity);

    /**
     * Takes a full list and a selected list and returns tree nodes for both; createDeptZtree adds
     * a DeptTreeSettingVo for settings.
     */
    List<ZTreeVo> createZtree(List<Dept> depts, List<Dept> selectedDepts);

    List<ZTreeVo> createDeptZtree(List<Dept> list, List<Dept> objList, DeptTreeSettingVo vo);

	/**
	 * Tree building by user id or by send id takes only the id, so the department lists come from
	 * the service itself.
	 */
	List<ZTreeVo> createZtreeByUserId(String userId);

	List<ZTreeVo> createZtreeByMessSendId(String msId);

}
