package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.SoundConf;

/**
 * 音效配置
 */
public interface ISoundConfService extends IService<SoundConf> {
    /**
     * 分页查询 
     */
    Page<SoundConf> findAll(SoundConf condition, int pageNum, int pageSize);

}
