package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.Screen;
import com.evnevik.pdjh.setting.entity.Screen2Biz;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * 屏
 */
public interface IScreenService extends IService<Screen> {
    /**
     * 根据屏id查询业务关联
     */
    List<Screen2Biz> selectBizsByScreenId(String screenId);

    /**
     * 更新指定屏显的数据权限
     */
    @Transactional
    void updateRel(String screenId, String bizIds, String sortStr);

    /**
     * 更新配置 
     */
    @Transactional
    void updateLayout(Screen screen);

    /**
     * 分页查询 
     */
    List<Screen> selectPageByEntity(Page<Screen> page, Screen screen);

    /**
     * 获取全部未停用的所有后台类型的排版 
     */
    List<Screen> findAllCommon();

    /**
     * 根据业务类型获取所有业务类型包含该业务类型的屏显配置 
     */
    List<String> selectScreenByBizType(String bizType);

    /**
     * 获取业务类型包含指定业务类型，或者所有业务的配置id 
     * @param bizId 业务类型id
     */
    List<String> getScreenIdsByBiz(String bizId);

    /**
     * 为同步硬件执行者提供数据 
     */
    List<Screen> getSyncData4Hardware();

    /**
     * 为异步硬件执行者提供数据,获取当前服务器连接的屏 
     * @param ctrlServer 硬件控制服务器id
     */
    List<Screen> getAsyncData4Hardware(String ctrlServer);

    /**
     * 获取公告排版和跑马灯信息等布局信息 
     * @param addr 屏地址
     */
    Screen getLayout(String addr);

    /**
     * 获取现场流排版信息 ；
     * @param id 配置主键
     */
    Screen getLivesteamInfo(String id);
}
