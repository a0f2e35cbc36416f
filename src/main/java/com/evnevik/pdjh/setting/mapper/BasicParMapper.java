package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.BasicPar;

import java.util.List;

/**
 * 系统基础参数
 */
public interface BasicParMapper extends BaseMapper<BasicPar> {
    /**
     * 根据名称批量删除 
     */
    void deleteByNames(List<String> names);
}
