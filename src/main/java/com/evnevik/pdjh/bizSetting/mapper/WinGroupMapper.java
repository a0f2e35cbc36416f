package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bizSetting.entity.WinGroup;

import org.apache.ibatis.annotations.Param;

/**
 * Adds getById, which looks up one WinGroup by the id bound under the name id, beside the generic
 * CRUD.
 */
public interface WinGroupMapper extends BaseMapper<WinGroup> {

	WinGroup getById(@Param("id") String id);
}
