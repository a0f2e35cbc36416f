package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.PrintCode;

import org.springframework.transaction.annotation.Transactional;

/**
 * 打印参数配置
 */
public interface IPrintCodeService extends IService<PrintCode> {
    /**
     * 分页查询 
     */
    Page<PrintCode> findAll(PrintCode printCode, int pageNum, int pageSize);

    /**
     * 新增 
     */
    @Transactional
    void add(PrintCode entity);

    /**
     * 修改 
     */
    @Transactional
    void upd(PrintCode printCode);
}
