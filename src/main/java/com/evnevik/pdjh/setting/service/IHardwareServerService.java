package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.HardwareServer;

import org.springframework.transaction.annotation.Transactional;

/**
 * 硬件服务器表
 */
public interface IHardwareServerService extends IService<HardwareServer> {
    /**
     * 如果设定了最新一条数据为主硬件，清空其它所有硬件服务器的主硬件属性 
     */
    @Transactional
    boolean update(HardwareServer entity);
}
