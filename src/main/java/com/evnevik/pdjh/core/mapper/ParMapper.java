/*
 * MyBatis mapper for Par rows, adding a paged search and a single-row lookup by the pName
 * argument.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.core.entity.Par;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 参数 Mapper 接口
 * </p>
 *
 */
public interface ParMapper extends BaseMapper<Par> {
	
	/**
	 * Both arguments are named, so the statement reads filter fields as par.field.
	 */
	List<Par> findPage(@Param("page") Page<Par> page, @Param("par") Par par);
	
	Par findByName(@Param("pName") String pName);
}
