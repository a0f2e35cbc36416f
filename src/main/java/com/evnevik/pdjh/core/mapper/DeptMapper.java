/*
 * MyBatis mapper for Dept rows: BaseMapper supplies the generic CRUD, and each declared method
 * runs the mapped statement of the same name, reading its arguments by their @Param names.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.core.entity.Dept;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface DeptMapper extends BaseMapper<Dept> {
	
	Dept getById(@Param("id") String id);
	
	List<Dept> selectByUserId(@Param("userId") String userId);
	
	List<Dept> findAll(Dept entity);
	
	List<Dept> findPage(@Param("page") Page<Dept> page, Dept entity);
	
	List<Dept> find4Grant(@Param("userid") String userid, @Param("dept") Dept entity);

    List<Dept> find4GrantAndPre(List<Dept> vos);
    
    List<Dept> findDeptUnderUsersByUserId(@Param("userId") String userId);
    
    List<Dept> findDeptUnderUsersByMessSendId(@Param("msId") String msId);
}
