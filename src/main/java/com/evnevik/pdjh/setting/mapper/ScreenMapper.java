package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.setting.entity.Screen;
import com.evnevik.pdjh.setting.entity.Screen2Biz;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 屏
 */
public interface ScreenMapper extends BaseMapper<Screen> {
    /**
     * 根据屏id查询业务关联 
     */
    List<Screen2Biz> selectBizsByScreenId(String screenId);

    /**
     * 删除屏的业务关联 
     */
    void deleteRel(String screenId);

    /**
     * 保存屏的业务关联 
     */
    void saveRel(@Param("screenBizs") List<Screen2Biz> screenBizs);

    /**
     * 分页查询 
     */
    List<Screen> selectPageByEntity(@Param("page") Page<Screen> page, @Param("screen") Screen screen);

    /**
     * 保存布局 
     */
    void saveLayout(Screen screen);

    /**
     * 获取id和名称的键值对 
     */
    List<Screen> findIdAndName(Screen screen);

    /**
     * 根据业务类型获取所有业务类型包含该业务类型的屏显配置 
     */
    List<String> selectScreenByBizType(@Param("bizId") String bizId);

    /**
     * 为硬件执行者提供数据 
     * @param type
     * @param ctrlServer 硬件控制服务器id
     */
    List<Screen> getData4Hardware(@Param("type") String type, @Param("ctrlServer") String ctrlServer);

    /**
     * 获取公告排版和跑马灯信息等布局信息 
     * @param addr
     */
    Screen getLayout(@Param("addr") String addr);

    /**
     * 获取现场流排版信息 
     */
    Screen getLivesteamInfo(@Param("id") String id);
}
