package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.Screen;
import com.evnevik.pdjh.setting.entity.SynBarscreen;

import org.apache.ibatis.annotations.Param;
import org.springframework.transaction.annotation.Transactional;

/**
 * 条形屏配置
 */
public interface ISynBarscreenService extends IService<SynBarscreen> {
    /**
     * 得到配置信息 
     */
    Screen getLayout(@Param("addr") String addr);

    /**
     * 更新配置信息 
     */
    @Transactional
    void updateLayout(SynBarscreen entity);
}
