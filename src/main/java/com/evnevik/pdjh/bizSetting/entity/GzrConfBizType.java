/*
 * Maps the t_gzr_conf_biz_type table through MyBatis-Plus, adding no fields beyond those inherited
 * from BaseEntity.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

/**
 * 工作日配置业务类型
 */
@TableName(value = "t_gzr_conf_biz_type")
public class GzrConfBizType extends BaseEntity {

	private static final long serialVersionUID = 1L;
}
