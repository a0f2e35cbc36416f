package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.Gzr;

/**
 * 工作日
 */
public interface IGzrService extends IService<Gzr> {
    /**
     * 根据condition分页查询 
     */
    Page<Gzr> findPage(Gzr condition, int curPage, int pageSize);

}
