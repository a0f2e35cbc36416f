/*
 * Spring service contract for User on top of the MyBatis-Plus IService: login, lookups, paged
 * searches, password changes, menu setup into a ServletContext, tree building, and transactional
 * writes of users with their role and access relations.
 */
package com.evnevik.pdjh.core.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Dept;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.core.entity.UserConf;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 用户表 服务类
 * </p>
 *
 */
public interface IUserService extends IService<User> {
	
	//app 登陆接口
	Object appLogin(User user);

	User findByAccount(String username);

	/**
	 * Declares UnsupportedEncodingException, so callers must catch it or declare it themselves.
	 */
	void initUserMenu(String id, ServletContext servletContext) throws UnsupportedEncodingException;
	
	/**
	 * Besides the filter and paging it takes a startCode and a sessionUser string, matching the
	 * mapper search's role and sessionUser parameters.
	 */
	Page<User> findPage(User user, String startCode, int pageNum, int pageSize, String sessionUser);
	
	List<User> getList();
	
	List<User> getListByDeptId(String deptId);
	
	List<User> getListLikeDeptId(String deptId);

	List<Role> findGrant(List<Role> list, List<Role> userRoles);
	
	List<Perm> findUserPerms(String admin);

	User findById(String id);

	/**
	 * Returns an int rather than a User, and runs in its own read-write transaction.
	 */
	@Transactional
	int updatePasswd(String account, String oldPass, String newPass);

	/**
	 * Takes the admin's account and password along with the target account, all in one
	 * transaction.
	 */
	@Transactional
	int resetPasswd(String adminAccount, String adminPass, String account, String newPass);

	@Transactional
	User save(User entity);

	Page<User> getState(User user, int pageNum, int pageSize);

	List<ZTreeVo> createUserZtree(List<User> users);
	
	/**
	 * The config type is the ConstantUtil.UserConfType enum, so only its constants can be passed.
	 */
	UserConf findByUserIdandConfType(String id, ConstantUtil.UserConfType ch_localLoginTable);

	List<User> findByNameOrAccount(String name, String account);

	Page<User> findByNameAndAccount(User entity, int pageNum, int pageSize);

    @Transactional
	void user2role(String id);
    
    @Transactional
    void grantaccess(String id);

	User getUserById(String userId);

    List<ZTreeVo> createZtree(List<Dept> depts);

	@Transactional
	void deleteUARelation(String id);

	/**
	 * Requires an ArrayList, not any List, so callers holding another List type must copy it.
	 */
	@Transactional
	void saveUARelation(String userId, ArrayList<String> ids);

	@Transactional
	void deleteURRelation(String id);

	/**
	 * Roles arrive as a String array, the same form used by updateUserAndRoles and
	 * addUserAndRoles.
	 */
	@Transactional
	void saveURRelation(String id, String[] roles);

	List<User> findAllCommon();

	/**
	 * User and role writes share one transaction, so an unchecked exception rolls both back
	 * together; addUserAndRoles below does the same.
	 */
	@Transactional
	void updateUserAndRoles(User entity, String[] roles);

	@Transactional
	void addUserAndRoles(User entity, String[] roles);


}
