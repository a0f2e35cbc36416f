/*
 * Mapper for paged Dqdl rows, filtered by a key-value map instead of a search object.
 */
package com.evnevik.pdjh.report.mapper;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.report.entity.Dqdl;

import java.util.List;
import java.util.Map;

public interface DqdlMapper {
	List<Dqdl> findAll(Page<Dqdl> page , Map<String, Object> map);
}
