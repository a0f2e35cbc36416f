/*
 * Passes the department id and time range unchanged to MydMapper and returns its Myd list; unlike
 * the other report services here, it adds no branch filter and no paging.
 */
package com.evnevik.pdjh.report.service.impl;

import com.evnevik.pdjh.report.entity.Myd;
import com.evnevik.pdjh.report.mapper.MydMapper;
import com.evnevik.pdjh.report.service.IMydService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IMydServiceImpl implements IMydService {

    @Autowired
    private MydMapper mydMapper;

    @Override
    public List<Myd> getAllByTimerange(String deptId, Date startTime, Date endTime) {
        return mydMapper.getAllByTimerange(deptId, startTime, endTime);
    }
}
