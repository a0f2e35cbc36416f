/*
 * Maps one row of t_book_biz_rule through MyBatis-Plus, tying a booking rule to a business type
 * with earliest and latest booking bounds, a status, a delete flag and a modification time. Reads
 * use the result map named resultMap, and the shared fields come from BaseEntity.
 */
package com.evnevik.pdjh.bookSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.bizSetting.entity.BizType;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

@TableName(value = "t_book_biz_rule",resultMap = "resultMap")
public class BookBizRule extends BaseEntity {
	private static final long serialVersionUID = -2593265508222128701L;

	/**
	 * Stored in the biz_id column; the el expression tells MyBatis-Plus to write bizType.id, so
	 * only the nested id is saved, not the whole BizType.
	 */
	@TableField(value = "biz_id",el = "bizType.id")
	private BizType bizType;
	//最早预约
	@TableField(value = "book_earliest")
	private Integer bookEarliest;
	//最晚预约
	@TableField(value = "book_latest")
	private Integer bookLatest;
	private Integer status;
	@TableField(value = "delete_status")
    private Integer deleteStatus;
	/**
	 * Lets Spring data binding parse request text in the year-month-day hour:minute:second pattern
	 * into this Date.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@TableField(value = "mod_time")
    private Date modTime;
    public BizType getBizType() {
		return bizType;
	}
	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}
	public Integer getBookEarliest() {
		return bookEarliest;
	}
	public void setBookEarliest(Integer bookEarliest) {
		this.bookEarliest = bookEarliest;
	}
	public Integer getBookLatest() {
		return bookLatest;
	}
	public void setBookLatest(Integer bookLatest) {
		this.bookLatest = bookLatest;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getDeleteStatus() {
		return deleteStatus;
	}
	public void setDeleteStatus(Integer deleteStatus) {
		this.deleteStatus = deleteStatus;
	}
	public Date getModTime() {
		return modTime;
	}
	public void setModTime(Date modTime) {
		this.modTime = modTime;
	}

}
