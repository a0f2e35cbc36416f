package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bizSetting.entity.BizType;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * Declares the business-type queries past BaseMapper's CRUD: lookups by id, lists and map-shaped
 * rows for areas, window bindings, waiting info and screen display, plus three parameterless
 * maintenance statements.
 */
public interface BizTypeMapper extends BaseMapper<BizType> {

	BizType getById(@Param("id") String id);

	List<BizType> findIdAndName(BizType bizType);

	List<Map<String, Object>> getByArea(Map<String, Object> param);

	/**
	 * Only bizIds has a Param name; branchId and windowId stay reachable just by MyBatis
	 * positional names such as param1 and param3, so reordering these arguments changes what the
	 * SQL receives.
	 */
	List<Map<String, Object>> selectBizStatusInfo(String branchId,
			@Param("bizIds") List<String> bizIds,String windowId);

	List<Map<String, Object>> selectNotWindowBizs(Map<String, Object> param);

	List<Map<String, Object>> selectBizsWindow(String windowId);

	Map<String, Object> getBizWaitInfo(@Param("bizId") String bizId);

	Map<String, Object> selectInfo4Screen(@Param("id") String id);

	/**
	 * Takes no arguments and returns nothing, so callers cannot tell from the result how many rows
	 * changed.
	 */
	void resetBizinfo();

	/**
	 * 查找未设置规则的业务
	 */
	List<BizType> findNoRuleBizList();

	void syncBiztypeInfo();

}
