package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.GzrConf;

/**
 * 工作日配置;
 */
public interface GzrConfMapper extends BaseMapper<GzrConf> {}
