/*
 * Maps the t_win_group table, read through the result map named resultMap, with only the fields
 * inherited from BaseEntity.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

/**
 * 窗口组
 */
@TableName(value = "t_win_group", resultMap = "resultMap")
public class WinGroup extends BaseEntity {

	private static final long serialVersionUID = 1L;
}
