/*
 * Saves a hardware server record, inserting it when it has no id and updating it by id otherwise.
 * When the incoming record's masterSerType is 1, the mapper's cancelMasterHard runs first, inside
 * the same transaction.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.HardwareServer;
import com.evnevik.pdjh.setting.mapper.HardwareServerMapper;
import com.evnevik.pdjh.setting.service.IHardwareServerService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HardwareServerServiceImpl extends ServiceImpl<HardwareServerMapper, HardwareServer> implements IHardwareServerService {

    @Autowired
    private HardwareServerMapper hardwareServerMapper;

    @Override
    @Transactional
    public boolean update(HardwareServer hardwareServer) {
        // intValue() on a null masterSerType throws, so callers must set it. Because the mapper
        // call comes before the save, the record being saved is written after it.
        if (hardwareServer.getMasterSerType().intValue() == 1){
            this.hardwareServerMapper.cancelMasterHard();
        }
        if (StringUtils.isEmpty(hardwareServer.getId())){
            this.insert(hardwareServer);
        }else{
            this.updateById(hardwareServer);
        }
        // Always returns true; failures surface as exceptions instead.
        return true;
    }
}
