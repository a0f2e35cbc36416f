/*
 * MyBatis mapper for Role rows that also returns Perm rows for a list of ids and writes through
 * void statements keyed by role id, a Long code or a parameter map.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface RoleMapper extends BaseMapper<Role> {
	
	Role getById(@Param("id") String id);
	
	List<Role> findPage(@Param("page") Page<Role> page, Role entity);
	
	List<Perm> findAllPerm(List<String> list);
	
	/**
	 * Both arguments are named, so the statement reads user.field and objectDeptid.
	 */
	List<Role> findForGrantToUser(@Param("user") User user, @Param("objectDeptid") String objectDeptid);
	
	List<Role> findForExtend(User user);
	
	List<Role> selectByUserId(@Param("userId") String userId);

    /**
     * Takes the id as a String but the code as a Long, so a caller holding a numeric code must
     * pass it as Long.
     */
    void grant2ydxh(@Param("id") String id, @Param("code") Long code);

    void del2ydxh(@Param("code") Long code);

    void add2ydxh(@Param("id") String id);

    /**
     * A single unannotated Map, so the statement takes its parameter names from the map's keys.
     */
    void saveRPRelation(Map<String, Object> parMap);

    void deleteRPRelation(@Param("roleId") String roleId);
}
