package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.setting.entity.Evaluation;

import org.springframework.transaction.annotation.Transactional;

/**
 * 评价主表
 */
public interface IEvaluationService extends IService<Evaluation> {
    /**
     * 新增默认数据 
     */
    @Transactional
    void saveDefault(String type, User user);
}
