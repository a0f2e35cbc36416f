package com.evnevik.pdjh.setting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.setting.entity.Media;

/**
 * 媒体配置
 */
public interface MediaMapper extends BaseMapper<Media> {}
