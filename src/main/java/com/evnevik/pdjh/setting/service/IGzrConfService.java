package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.GzrConf;

/**
 * 工作日配置;
 */
public interface IGzrConfService extends IService<GzrConf> {

}
