/*
 * Spring service contract for Role on top of the MyBatis-Plus IService: searches, lookups by id or
 * Long code, Perm lookups for role ids, and transactional writes of roles and role-permission
 * relations.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface IRoleService extends IService<Role> {
	
	Page<Role> findPage(Role dd, int pageNum, int pageSize);
	
	List<Role> findAll();

	@Transactional
	Role save(Role entity);

	Role findById(String id);

	@Transactional
	void delete(Role role);

	/**
	 * Overloaded for varargs and for a List, so one id, several ids or a list can be passed.
	 */
	List<Perm> findAllPerm(String... roleId);

	List<Perm> findAllPerm(List<String> roles);

	/**
	 * Takes a user and a dept id, matching the named parameters of the mapper query of the same
	 * name.
	 */
	List<Role> findForGrantToUser(User user, String objectDeptid);

	List<String> filterflRoleName(List<Role> list);

	List<Role> findForExtend(User user);

	Role findByCode(Long code);

	@Transactional
	void deleteRPRelation(String id);

	@Transactional
	void saveRPRelation(String roleId, List<String> ids);

	/**
	 * Its own transaction, so a change to a role's relations commits or rolls back as one unit;
	 * saveRPRelation and deleteRPRelation each open their own.
	 */
	@Transactional
	void changeRPRelation(String roleId, List<String> ids);

}
