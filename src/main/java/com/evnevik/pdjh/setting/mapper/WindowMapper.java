package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.Window;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 窗口配置
 */
public interface WindowMapper extends BaseMapper<Window> {
    /**
     * 根据id查询
     */
    Window getById(@Param("id") String id);

    /**
     * 获取id和名称的键值对 
     */
    List<Window> findIdAndName(Window window);

    /**
     * 为硬件执行者提供数据 
     * @param type
     * @param ctrlServer 硬件控制服务器id
     */
    List<Window> getData4Hardware(@Param("type") String type, @Param("ctrlServer") String ctrlServer);

    /**
     * 获取可处理当前业务的窗口 
     */
    List<Window> getCanDealBizWin(@Param("bizId") String bizId, @Param("winId") String winId);

    /**
     * 获取今日该窗口已办结数量 
     */
    Integer getTodayFinishCount(@Param("winId") String winId);

    /**
     * 获取等待中的人数 
     */
    Integer getWaiting(@Param("winId") String winId);

    /**
     * 根据窗口id获取指定服务器 
     */
    String getSoundServer(@Param("winId") String winId);
}
