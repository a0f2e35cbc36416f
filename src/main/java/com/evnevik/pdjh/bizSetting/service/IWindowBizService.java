package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.WindowBiz;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 窗口业务 服务类
 * </p>
 *
 */
@Transactional(readOnly = true)
public interface IWindowBizService extends IService<WindowBiz> {

    /**
     * Inherits the interface's read-only transaction; updateRel below overrides it, so its delete
     * and re-insert commit or roll back together.
     */
    Page<WindowBiz> findAll(WindowBiz windowBiz, int curPage, int pageSize);


    /**
     * 查询单个窗口下所有业务
     * @param windowId 窗口id
     * @return
     */
    List<WindowBiz> findByWindowId(String windowId);

    /**
     * 业务与窗口关联
     * @param windowId 窗口id
     * @param windowBizs 该窗口下所有业务
     */
    @Transactional
    void updateRel(String windowId, List<WindowBiz> windowBizs);

}
