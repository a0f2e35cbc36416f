/*
 * Records one booking in t_book_record: a taxpayer identification number and the booked day. Form
 * input binds bookDate from yyyy-MM-dd text, which carries no time of day.
 */
package com.evnevik.pdjh.bookSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

// 预约记录
@TableName(value = "t_book_record")
public class BookRecord extends BaseEntity {
	private static final long serialVersionUID = -6126740985370912546L;

	//纳税人识别号
	@TableField(value = "tax_id")
	private String taxId;
	//预约日期
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@TableField(value = "book_date")
	private Date bookDate;

	public String getTaxId() {
		return taxId;
	}
	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}
	public Date getBookDate() {
		return bookDate;
	}
	/**
	 * The setter keeps any time part a caller supplies.
	 */
	public void setBookDate(Date bookDate) {
		this.bookDate = bookDate;
	}

}
