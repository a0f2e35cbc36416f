/*
 * MyBatis mapper for Menu rows that also declares statements returning a Perm for a menu id and
 * void statements keyed by a menu id or a parameter map.
 */
package com.evnevik.pdjh.core.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.core.entity.Menu;
import com.evnevik.pdjh.core.entity.Perm;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface MenuMapper extends BaseMapper<Menu> {
	
	Menu getById(@Param("id") String id);
	
	List<Menu> findPage(@Param("page") Page<Menu> page, Menu entity);
	
	List<Menu> findAll(Menu entity);
	
	List<Menu> selectByPid(@Param("pId") String pId);

    List<Menu> findALLHasSub();

    /**
     * Takes no arguments and returns nothing, so its whole effect lies in the mapped statement.
     */
    void createMenuFromPerm();

    Perm findBindedPerm(@Param("menuId") String menuId);

    void clearMpBind(@Param("menuId") String menuId);

    void bind2Perm(Map<String, Object> parMap);

}
