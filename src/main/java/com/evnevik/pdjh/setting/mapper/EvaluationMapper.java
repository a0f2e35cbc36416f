package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.Evaluation;

import org.apache.ibatis.annotations.Param;

/**
 * 评价主表
 */
public interface EvaluationMapper extends BaseMapper<Evaluation> {
    /**
     * 根据id查询 
     */
    Evaluation getById(@Param("id") String id);
}
