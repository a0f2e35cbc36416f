/*
 * Deletes evaluation and ticket records for one department, either over a caller-supplied date
 * range or for the current day, by passing the arguments to the ticket mapper. Each method first
 * returns 0 without calling the mapper when the department id is blank. Each one then runs in its
 * own transaction. The today variants use the same date as both the start and the end bound.
 */
package com.evnevik.pdjh.other.service.impl;

import com.evnevik.pdjh.bizSetting.mapper.TicketMapper;
import com.evnevik.pdjh.other.service.IHisdataService;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HisdataServiceImpl implements IHisdataService{

    @Autowired
    private TicketMapper ticketMapper;

    @Override
    @Transactional
    public Integer delHisEval(String deptId, Date startTime, Date endTime) {
        // A null, empty or whitespace-only department id yields 0 and never reaches the mapper;
        // startTime and endTime are not checked and are passed on unchanged.
        if(StringUtils.isBlank(deptId)){
            return 0;
        }
        return ticketMapper.deleteEvaluationByDate(deptId, startTime, endTime);
    }

    @Override
    @Transactional
    public Integer delHisTicket(String deptId, Date startTime, Date endTime) {
        // The same blank-id guard as delHisEval: no mapper call and a result of 0.
        if(StringUtils.isBlank(deptId)){
            return 0;
        }
        return ticketMapper.deleteDataByDate(deptId, startTime, endTime);
    }

    @Override
    @Transactional
    public Integer delTodayEval(String deptId) {
        if(StringUtils.isBlank(deptId)){
            return 0;
        }
        // Joda LocalDate.now().toDate() gives midnight at the start of today in the default time
        // zone, and that one Date is used as both bounds.
        Date today = LocalDate.now().toDate();
        return ticketMapper.deleteEvaluationByDate(deptId, today, today);
    }

    @Override
    @Transactional
    public Integer delTodayTicket(String deptId) {
        if(StringUtils.isBlank(deptId)){
            return 0;
        }
        // Today is computed the same way as in delTodayEval, so both today deletes share identical
        // bounds.
        Date today = LocalDate.now().toDate();
        return ticketMapper.deleteDataByDate(deptId, today, today);
    }
}
