/*
 * Mapper for paged Dqck rows, filtered by a key-value map instead of a search object.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Dqck;

import java.util.List;
import java.util.Map;

public interface DqckMapper {
	List<Dqck> findAll(Page<Dqck> page,Map<String, Object> map);
}
