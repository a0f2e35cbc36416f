/*
 * MyBatis mapper for DicCata rows; findPage takes a MyBatis-Plus Page so the pagination plugin can
 * limit the query and fill in the total count.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.core.entity.DicCata;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 字典表 Mapper 接口
 * </p>
 *
 */
public interface DicCataMapper extends BaseMapper<DicCata> {
	
	List<DicCata> findPage(@Param("page") Page<DicCata> page, DicCata entity);
}
