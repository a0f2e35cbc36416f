package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.Gzr;

/**
 * 工作日
 */
public interface GzrMapper extends BaseMapper<Gzr> {}
