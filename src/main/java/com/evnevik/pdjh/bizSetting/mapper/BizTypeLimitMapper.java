/*
 * Adds two bulk operations on BizTypeLimit rows: removing every limit of one business type, bound
 * as bizTypeId, and inserting a whole list, bound as limits.
 */
package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bizSetting.entity.BizTypeLimit;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BizTypeLimitMapper extends BaseMapper<BizTypeLimit> {

	void delBizTypeLimitByBizTypeId(@Param("bizTypeId") String id);

	void saveBizTypeLimits(@Param("limits") List<BizTypeLimit> list);

}
