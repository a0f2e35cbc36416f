/*
 * MyBatis mapper for User rows, also marked @Mapper for scanning, whose statements return User,
 * Menu or plain String rows for user and dept ids and write through void statements keyed by a
 * user id or a parameter map.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.core.entity.Menu;
import com.evnevik.pdjh.core.entity.User;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface UserMapper extends BaseMapper<User> {
	
	/**
	 * Returns Menu rows, not User rows, so this statement selects from menu data keyed by the
	 * userid parameter.
	 */
	List<Menu> getMenuOfUser(@Param("userid") String userid);
	
	List<User> findUsers(String userid);
	
	/**
	 * All four arguments are named, so the statement reads page, user.field, role and sessionUser;
	 * page carries the MyBatis-Plus limits and total.
	 */
	List<User> searchUser(@Param("page") Page<User> page, @Param("user") User user, @Param("role") String role, @Param("sessionUser") String sessionUser);
	
	List<User> getUserState(@Param("page") Page<User> page, @Param("user") User user);
	
    void user2role(@Param("id") String id);
    
    void grantaccess(@Param("id") String id);
    
    User getUserById(@Param("userId") String userId);
    
    User getUserIdNameById(@Param("userId") String userId);
    
    /**
     * Returns a list of ids, while findDeptIdByUserId returns one String, which MyBatis requires
     * the statement to yield at most one row for.
     */
    List<String> findDeptId(String userId);
    
    String findDeptIdByUserId(String userId);
    
    List<User> findUserByDeptId(@Param("deptId") String deptId);
    
    List<User> findByNameAndAccount(@Param("page") Page<User> page, User entity);
    
    void deleteUARelation(@Param("userId") String userId);
    
    void saveUARelation(Map<String, Object> parMap);
    
    void deleteURRelation(@Param("userId") String userId);
    
    void saveURRelation(Map<String, Object> parMap);

	/**
	 * Same unannotated single-entity form as findAll, so the statement reads the User's properties
	 * directly.
	 */
	public List<User> findAccountAndName(User user);

}
