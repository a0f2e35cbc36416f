/*
 * MyBatis mapper for Perm rows: paged and full searches filtered by an entity, a no-argument
 * listing, a lookup keyed by a role id, and a void statement keyed by a permission id.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.core.entity.Perm;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface PermMapper extends BaseMapper<Perm> {
	
	List<Perm> findPage(@Param("page") Page<Perm> page, Perm entity);
	
	List<Perm> findAll(Perm entity);

    List<Perm> findALLHasSub();

    /**
     * Returns a list rather than one row, so a role id can yield zero or many Perm rows.
     */
    List<Perm> selectByRoleId(@Param("roleId") String roleId);

    void clearMpBind(@Param("permId") String permId);
}
