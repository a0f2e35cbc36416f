/*
 * Records a blacklisted taxpayer identification number in t_blacklist, with the time it was added.
 * addTime binds from yyyy-MM-dd HH:mm:ss form text. taxId is kept exactly as given, so the same
 * number with extra spaces counts as a different value.
 */
package com.evnevik.pdjh.other.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>
 * 黑名单表
 * </p>
 *
 */
@TableName(value = "t_blacklist")
public class Blacklist extends BaseEntity {
	private static final long serialVersionUID = 2870931465273036489L;

	/**
	 * 被拉入黑名单的纳税人识别号
	 */
	@TableField(value = "tax_id")
	private String taxId;
	/**
	 * 加入时间
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@TableField(value = "add_time")
	private Date addTime;

	public String getTaxId() {
		return taxId;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
}
