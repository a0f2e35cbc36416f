package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.CommonConf;

/**
 * 通用配置
 */
public interface CommonConfMapper extends BaseMapper<CommonConf> {}
