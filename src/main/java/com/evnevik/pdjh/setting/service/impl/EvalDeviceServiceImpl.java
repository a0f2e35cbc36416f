/*
 * Pages through evaluation device rows, adding a filter only for each criterion the caller set: a
 * LIKE on name when it is non-empty, and exact matches on status and types when they are non-null.
 * The probe object itself must not be null.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.EvalDevice;
import com.evnevik.pdjh.setting.mapper.EvalDeviceMapper;
import com.evnevik.pdjh.setting.service.IEvalDeviceService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class EvalDeviceServiceImpl extends ServiceImpl<EvalDeviceMapper, EvalDevice> implements IEvalDeviceService {
    @Override
    public Page<EvalDevice> findAll(EvalDevice evalDevice,int curPage,int pageSize) {
        Page<EvalDevice> page = new Page<>(curPage,pageSize);
        EntityWrapper<EvalDevice> ew = new EntityWrapper<>();
        if (StringUtils.isNotEmpty(evalDevice.getName())){
            ew.like("name",evalDevice.getName());
        }
        if (evalDevice.getStatus()!=null){
            ew.eq("status",evalDevice.getStatus());
        }
        if (evalDevice.getTypes()!=null){
            ew.eq("types",evalDevice.getTypes());
        }
        // selectPage puts the records into the page object passed in, so that same object is
        // returned.
        selectPage(page,ew);
        return page;
    }
}
