/*
 * Ties a business type, by its id in biz_id, to a start time, an end time and a work-day number in
 * t_gzr_biz_type. The @GroupSequence checks groups First, Second and Third, then this class's
 * default group, in that order, and stops at the first group with a violation. The non-blank
 * comments check, which belongs to First, is therefore reported before any later group runs.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.evnevik.pdjh.common.validator.groups.First;
import com.evnevik.pdjh.common.validator.groups.Second;
import com.evnevik.pdjh.common.validator.groups.Third;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import javax.validation.GroupSequence;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 工作日业务类型
 */
@GroupSequence({First.class, Second.class, Third.class, GzrBizType.class})
@TableName(value = "t_gzr_biz_type")
public class GzrBizType extends BaseEntity {

	private static final long serialVersionUID = -1607400054862789587L;
	//开始时间
	@TableField(value = "start_time")
	private Date startTime;
	//结束时间
	@TableField(value = "end_time")
	private Date endTime;
	// 工作日编号
	@TableField(value = "gzr_bz")
	private String gzrBz;
	// 描述
	private String comments;
	// 业务类型
	@TableField(value = "biz_id")
	private String bizId;
	// 业务类型
	@TableField(exist = false)
	private BizType bizType;
	// Neither this nor interval below is a column or part of JSON output. They only carry values
	// between callers that set and read them.
	@TableField(exist = false)
	@JsonIgnore
	// 日期字符串
	private String dateStr;
	@TableField(exist = false)
	@JsonIgnore
	private Integer interval;


	// JSON reads and writes this time to the minute in GMT+8, dropping seconds. Request-parameter
	// binding uses the same yyyy-MM-dd HH:mm pattern.
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getGzrBz() {
		return gzrBz;
	}

	public void setGzrBz(String gzrBz) {
		this.gzrBz = gzrBz;
	}

	// The constraint sits on the getter, so the validator reads the value through it. It belongs
	// to group First, and it runs as the first step of the class's group sequence.
	@NotBlank(message = "{entity.gzrbiztype.describe}{NotBlank.message}", groups = First.class)
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getBizId() {
		return bizId;
	}

	public void setBizId(String bizId) {
		this.bizId = bizId;
	}

	// Not stored; only bizId persists. This stays null after loading unless filled separately, and
	// setting it does not change bizId.
	public BizType getBizType() {
		return bizType;
	}

	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}


	public String getDateStr() {
		return dateStr;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
	}

	public Integer getInterval() {
		return interval;
	}

	public void setInterval(Integer interval) {
		this.interval = interval;
	}
}
