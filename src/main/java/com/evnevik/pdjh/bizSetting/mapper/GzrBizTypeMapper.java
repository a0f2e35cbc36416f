package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.bizSetting.entity.GzrBizType;

import java.util.List;

/**
 * Adds a paged findAll for GzrBizType, where the MyBatis-Plus Page argument supplies limit and
 * offset and the entity carries the filter values.
 */
public interface GzrBizTypeMapper extends BaseMapper<GzrBizType> {

	List<GzrBizType> findAll(Page<GzrBizType> page, GzrBizType gzrBizType);
}
