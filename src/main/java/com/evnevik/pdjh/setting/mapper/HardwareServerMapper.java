package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.HardwareServer;

/**
 * 硬件服务器表
 */
public interface HardwareServerMapper extends BaseMapper<HardwareServer> {
    /**
     * 将设置主硬件的解除为否 
     */
    void cancelMasterHard();
}
