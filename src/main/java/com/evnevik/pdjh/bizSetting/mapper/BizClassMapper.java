/*
 * Declares two BizClass list queries, findIdAndName and findAll, each filtered by a BizClass
 * probe, on top of the generic CRUD from BaseMapper.
 */
package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bizSetting.entity.BizClass;

import java.util.List;

public interface BizClassMapper extends BaseMapper<BizClass> {

    List<BizClass> findIdAndName(BizClass bizClass);

    List<BizClass> findAll(BizClass bizClass);
}
