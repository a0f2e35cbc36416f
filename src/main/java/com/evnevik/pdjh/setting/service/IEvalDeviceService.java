package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.EvalDevice;

/**
 * 评价器配置
 */
public interface IEvalDeviceService extends IService<EvalDevice> {
    /**
     * 分页查询
     */
    Page<EvalDevice> findAll(EvalDevice evalDevice, int pageNum, int pageSize);

}
