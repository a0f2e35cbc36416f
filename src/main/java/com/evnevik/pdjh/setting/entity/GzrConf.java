/*
 * Maps t_gzr_conf through MyBatis-Plus using only the fields inherited from BaseEntity.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

/**
 * 工作日配置
 */
@TableName(value = "t_gzr_conf")
public class GzrConf extends BaseEntity {

    private static final long serialVersionUID = 1L;
}
