package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.SoundPlan;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * 音效方案
 */
@Transactional(readOnly = true)
public interface ISoundPlanService extends IService<SoundPlan> {
    /**
     * 获取正在使用的音效方案 
     */
    List<SoundPlan> getActivatePlan();

}
