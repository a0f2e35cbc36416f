package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.SoundPlan;

/**
 * 音效方案(分时段配置)
 */
public interface SoundPlanMapper extends BaseMapper<SoundPlan> {}
