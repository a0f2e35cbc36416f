package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.bizSetting.entity.WindowBiz;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Manages window-to-business bindings: a paged findAll, a list per window id, and delRel and
 * saveRel, which drop or insert the relation rows. saveRel binds its whole list under the name
 * windowBizList.
 */
public interface WindowBizMapper extends BaseMapper<WindowBiz> {

	List<WindowBiz> findAll(Page<WindowBiz> page,WindowBiz windowBiz);

	List<WindowBiz> findByWindowId(String wid);

	/**
	 * A lone unannotated parameter, so MyBatis lets the SQL refer to the window id under any name.
	 */
	void delRel(String windowId);

	void saveRel(@Param("windowBizList")List<WindowBiz> windowBizList);
}
