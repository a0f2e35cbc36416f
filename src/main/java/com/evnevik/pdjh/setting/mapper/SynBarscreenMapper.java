package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.Screen;
import com.evnevik.pdjh.setting.entity.SynBarscreen;

import org.apache.ibatis.annotations.Param;

/**
 * 条形屏配置
 */
public interface SynBarscreenMapper extends BaseMapper<SynBarscreen> {

    /**
     * 获取条形屏布局信息 
     * @param addr
     */
    Screen getLayout(@Param("addr") String addr);

    /**
     * 更新至数据库中;返回值是更改的条数 
     */
    int updateLayout(SynBarscreen synBarscreen);
}
