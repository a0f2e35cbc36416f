/*
 * Holds one weekday's ticket caps for a business type, stored in t_biz_type_limit and linked back
 * through biz_type_id taken from bizType.id. BizType gathers these in its limits list, whose
 * @Valid applies the checks here. Each of the three counts must be zero or more when set.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

import org.hibernate.validator.constraints.Range;

@TableName(value = "t_biz_type_limit")
public class BizTypeLimit extends BaseEntity {

	//业务类型
	@TableField(value = "biz_type_id", el = "bizType.id")
	private BizType bizType;
	//0 表示周日; 1 表示周一;......; 6 表示周六
	private Integer dow;
	//票数限制
	@TableField(value = "ticket_limit")
	@Range(min = 0, message = "{entity.biztypelimit.ticketlimit}")
	private Integer ticketLimit;

	/**
	 * Stored in ticket_limit_am, under the same non-negative rule and message key as ticketLimit.
	 */
	@TableField(value = "ticket_limit_am")
	@Range(min = 0, message = "{entity.biztypelimit.ticketlimit}")
	private Integer ticketLimitAm;

	/**
	 * Stored in ticket_limit_pm, checked the same way as the two counts above.
	 */
	@TableField(value = "ticket_limit_pm")
	@Range(min = 0, message = "{entity.biztypelimit.ticketlimit}")
	private Integer ticketLimitPm;

	public Integer getTicketLimitAm() {
		return ticketLimitAm;
	}

	public void setTicketLimitAm(Integer ticketLimitAm) {
		this.ticketLimitAm = ticketLimitAm;
	}

	public Integer getTicketLimitPm() {
		return ticketLimitPm;
	}

	public void setTicketLimitPm(Integer ticketLimitPm) {
		this.ticketLimitPm = ticketLimitPm;
	}

	public BizType getBizType() {
		return bizType;
	}

	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}

	public Integer getDow() {
		return dow;
	}

	public void setDow(Integer dow) {
		this.dow = dow;
	}

	public Integer getTicketLimit() {
		return ticketLimit;
	}

	public void setTicketLimit(Integer ticketLimit) {
		this.ticketLimit = ticketLimit;
	}

}
