/*
 * MyBatis mapper for DicVal rows, adding a paged search whose Page argument lets the MyBatis-Plus
 * pagination plugin limit the query.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.core.entity.DicVal;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 字典表 Mapper 接口
 * </p>
 *
 */
public interface DicValMapper extends BaseMapper<DicVal> {
	
	List<DicVal> findPage(@Param("page") Page<DicVal> page, DicVal entity);
}
