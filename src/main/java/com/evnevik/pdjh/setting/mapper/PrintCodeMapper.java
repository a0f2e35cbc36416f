package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.PrintCode;

/**
 * 打印参数配置
 */
public interface PrintCodeMapper extends BaseMapper<PrintCode> {
    /**
     * 设置启停 
     */
    void setStop(PrintCode printCode);
}
