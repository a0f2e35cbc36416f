package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.Window;

import java.util.List;
import java.util.Map;

/**
 * 窗口配置
 */
public interface IWindowService extends IService<Window> {
    /**
     * 查询id和名称的键值对
     */
    List<Window> findAllCommon();

    /**
     * 为同步硬件执行者提供数据 
     */
    List<Window> getSyncData4Hardware();

    /**
     * 为异步硬件执行者提供数据 
     * @param ctrlServer 硬件控制服务器id
     */
    List<Window> getAsyncData4Hardware(String ctrlServer);

    /**
     * 获取可处理当前业务的窗口 
     * @param bizId 业务类型id
     * @param winId 当前窗口id
     */
    List<Window> getCanDealBizWin(String bizId, String winId);

    /**
     * 获取全部蜂鸣器绑定 
     */
    List<Map> getBeepers();

    /**
     * 获取今日该窗口已办结数量 
     */
    Integer getTodayFinishCount(String winId);

    /**
     * 获取等待中的人数 
     */
    Integer getWaiting(String winId);

    /**
     * 根据窗口id获取指定服务器 
     */
    String getSoundServer(String winId);
}
