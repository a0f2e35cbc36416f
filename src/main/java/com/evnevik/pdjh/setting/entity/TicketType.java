/*
 * Maps t_ticket_type with no fields beyond BaseEntity, and reads rows through the mapper result
 * map named resultMap.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

/**
 * 票类型配置
 */
@TableName(value = "t_ticket_type", resultMap = "resultMap")
public class TicketType extends BaseEntity {

    private static final long serialVersionUID = 1L;
}
