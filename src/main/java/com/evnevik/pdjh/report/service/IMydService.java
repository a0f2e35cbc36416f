/*
 * Service contract that lists Myd rows for a department id and a start and end time. Its method
 * runs in a read-only Spring transaction.
 */
package com.evnevik.pdjh.report.service;

import com.evnevik.pdjh.report.entity.Myd;

import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface IMydService {
	 List<Myd> getAllByTimerange(String deptId, Date startTime, Date endTime);

}
