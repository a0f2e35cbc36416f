/*
 * Mapper that lists Myd rows for a department id and a time range, unpaged; the mapped SQL binds
 * the @Param names, so it must change whenever one is renamed.
 */
package com.evnevik.pdjh.report.mapper;

import com.evnevik.pdjh.report.entity.Myd;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MydMapper {

	List<Myd> getAllByTimerange(@Param("deptId") String deptId, @Param("startTime") Date startTime, @Param("endTime") Date endTime);

}
