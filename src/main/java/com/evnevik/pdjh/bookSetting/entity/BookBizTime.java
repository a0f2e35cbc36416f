/*
 * Holds one bookable time slot of a booking rule in t_book_biz_time: the owning rule id plus a
 * start and an end time. The times are Date values, but only their time of day matters. Form
 * binding and JSON both use HH:mm:ss, and JSON writes the times in the GMT+8 zone.
 */
package com.evnevik.pdjh.bookSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

// 预约业务规则的可预约时段
@TableName(value = "t_book_biz_time")
public class BookBizTime extends BaseEntity {
	private static final long serialVersionUID = 4519086342279914017L;

	//所属预约规则id
	@TableField(value = "rule_id")
	private String ruleId;
	//时段开始时间
	@DateTimeFormat(pattern = "HH:mm:ss")
	@JsonFormat(pattern = "HH:mm:ss", timezone="GMT+8")
	@TableField(value = "start_time")
	private Date startTime;
	//时段结束时间
	@DateTimeFormat(pattern = "HH:mm:ss")
	@JsonFormat(pattern = "HH:mm:ss", timezone="GMT+8")
	@TableField(value = "end_time")
	private Date endTime;

	public String getRuleId() {
		return ruleId;
	}
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	/**
	 * The setter stores any Date unchanged, including one earlier than the start time.
	 */
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

}
