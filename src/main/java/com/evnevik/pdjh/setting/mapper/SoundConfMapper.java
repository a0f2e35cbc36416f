package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.SoundConf;

/**
 * 音效配置
 */
public interface SoundConfMapper extends BaseMapper<SoundConf> {}
