package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.EvalDevice;

/**
 * 评价器配置
 */
public interface EvalDeviceMapper extends BaseMapper<EvalDevice> {}
