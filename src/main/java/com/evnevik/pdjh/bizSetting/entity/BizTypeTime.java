/*
 * Holds the opening hours of a business type for one weekday in t_biz_type_time: two time ranges
 * kept as Date columns. Each Date is mirrored by an hour string and a minute string that are not
 * stored. A Date setter fills its pair of strings, and a Date getter rebuilds the Date from that
 * pair whenever both are non-empty, overwriting the field. The strings therefore win over a Date
 * set earlier, and the strings can be set on their own to change the time. JSON output renders
 * each time as HH:mm:ss in GMT+8.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.format.annotation.DateTimeFormat;

// 业务类型办理时间
@TableName(value = "t_biz_type_time")
public class BizTypeTime extends BaseEntity {

	//业务类型
	@TableField(value = "biz_type_id", el = "bizType.id")
	private BizType bizType;
	//0 表示周日; 1 表示周一;......; 6 表示周六
	private Integer dow;
	//上午开始时间
	@TableField(value = "start_am")
	private Date startAm;
	//上午结束时间
	@TableField(value = "end_am")
	private Date endAm;
	//下午开始
	@TableField(value = "start_pm")
	private Date startPm;
	//下午结束
	@TableField(value = "end_pm")
	private Date endPm;

	/**
	 * Two-digit hour and minute strings for each of the four times. They are never columns; the
	 * Date setters fill them and the Date getters read them back.
	 */
	@TableField(exist = false)
	private String startAmH;
	@TableField(exist = false)
	private String startAmM;
	@TableField(exist = false)
	private String endAmH;
	@TableField(exist = false)
	private String endAmM;
	@TableField(exist = false)
	private String startPmH;
	@TableField(exist = false)
	private String startPmM;
	@TableField(exist = false)
	private String endPmH;
	@TableField(exist = false)
	private String endPmM;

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

	/**
	 * If startAmH is "08" and startAmM is "05", this parses "08:05:00" into a Date on the epoch
	 * day with zero seconds and stores it in startAm. Text that does not parse raises
	 * ParseException, which is swallowed, so startAm keeps its previous value. Seconds from an
	 * earlier setStartAm are lost here, because the rebuild always appends ":00".
	 */
	@DateTimeFormat(pattern = "HH:mm:ss")
	@JsonFormat(pattern = "HH:mm:ss", timezone="GMT+8")
	public Date getStartAm() {
		if(!StringUtils.isEmpty(getStartAmH()) && !StringUtils.isEmpty(getStartAmM())) {
			try {
				this.startAm = new SimpleDateFormat("HH:mm:ss").parse(getStartAmH() + ":" + getStartAmM() + ":00");
			} catch (ParseException e) {
			}
		}
		return startAm;
	}

	/**
	 * A time of 8:05 gives startAmH "08" and startAmM "05". Values of 10 or more are used as they
	 * are, so 14:30 gives "14" and "30". Passing null leaves both strings untouched, so the next
	 * getStartAm call rebuilds the old time from them.
	 */
	public void setStartAm(Date startAm) {
		if(startAm != null) {
			DateTime dateTime = new DateTime(startAm);
			int hour = dateTime.getHourOfDay();
			int minus = dateTime.getMinuteOfHour();
			setStartAmH(hour >= 10 ? hour+"" : "0" + hour);
			setStartAmM(minus >= 10 ? minus+"" : "0" + minus);
		}
		this.startAm = startAm;
	}

	@DateTimeFormat(pattern = "HH:mm:ss")
	@JsonFormat(pattern = "HH:mm:ss", timezone="GMT+8")
	public Date getEndAm() {
		if(!StringUtils.isEmpty(getEndAmH()) && !StringUtils.isEmpty(getEndAmM())) {
			try {
				this.endAm = new SimpleDateFormat("HH:mm:ss").parse(getEndAmH() + ":" + getEndAmM() + ":00");
			} catch (ParseException e) {
			}
		}
		return endAm;
	}

	/**
	 * Same split and null rule as setStartAm, writing endAmH and endAmM.
	 */
	public void setEndAm(Date endAm) {
		if(endAm != null) {
			DateTime dateTime = new DateTime(endAm);
			int hour = dateTime.getHourOfDay();
			int minus = dateTime.getMinuteOfHour();
			setEndAmH(hour >= 10 ? hour+"" : "0" + hour);
			setEndAmM(minus >= 10 ? minus+"" : "0" + minus);
		}
		this.endAm = endAm;
	}

	@DateTimeFormat(pattern = "HH:mm:ss")
	@JsonFormat(pattern = "HH:mm:ss", timezone="GMT+8")
	public Date getStartPm() {
		if(!StringUtils.isEmpty(getStartPmH()) && !StringUtils.isEmpty(getStartPmM())) {
			try {
				this.startPm = new SimpleDateFormat("HH:mm:ss").parse(getStartPmH() + ":" + getStartPmM() + ":00");
			} catch (ParseException e) {
			}
		}
		return startPm;
	}

	/**
	 * Same split and null rule as setStartAm, writing startPmH and startPmM.
	 */
	public void setStartPm(Date startPm) {
		if(startPm != null) {
			DateTime dateTime = new DateTime(startPm);
			int hour = dateTime.getHourOfDay();
			int minus = dateTime.getMinuteOfHour();
			setStartPmH(hour >= 10 ? hour+"" : "0" + hour);
			setStartPmM(minus >= 10 ? minus+"" : "0" + minus);
		}
		this.startPm = startPm;
	}

	@DateTimeFormat(pattern = "HH:mm:ss")
	@JsonFormat(pattern = "HH:mm:ss", timezone="GMT+8")
	public Date getEndPm() {
		if(!StringUtils.isEmpty(getEndPmH()) && !StringUtils.isEmpty(getEndPmM())) {
			try {
				this.endPm = new SimpleDateFormat("HH:mm:ss").parse(getEndPmH() + ":" + getEndPmM() + ":00");
			} catch (ParseException e) {
			}
		}
		return endPm;
	}

	/**
	 * Same split and null rule as setStartAm, writing endPmH and endPmM.
	 */
	public void setEndPm(Date endPm) {
		if(endPm != null) {
			DateTime dateTime = new DateTime(endPm);
			int hour = dateTime.getHourOfDay();
			int minus = dateTime.getMinuteOfHour();
			setEndPmH(hour >= 10 ? hour+"" : "0" + hour);
			setEndPmM(minus >= 10 ? minus+"" : "0" + minus);
		}
		this.endPm = endPm;
	}

	public String getStartAmH() {
		return startAmH;
	}

	public void setStartAmH(String startAmH) {
		this.startAmH = startAmH;
	}

	public String getStartAmM() {
		return startAmM;
	}

	public void setStartAmM(String startAmM) {
		this.startAmM = startAmM;
	}

	public String getEndAmH() {
		return endAmH;
	}

	public void setEndAmH(String endAmH) {
		this.endAmH = endAmH;
	}

	public String getEndAmM() {
		return endAmM;
	}

	public void setEndAmM(String endAmM) {
		this.endAmM = endAmM;
	}

	public String getStartPmH() {
		return startPmH;
	}

	public void setStartPmH(String startPmH) {
		this.startPmH = startPmH;
	}

	public String getStartPmM() {
		return startPmM;
	}

	public void setStartPmM(String startPmM) {
		this.startPmM = startPmM;
	}

	public String getEndPmH() {
		return endPmH;
	}

	public void setEndPmH(String endPmH) {
		this.endPmH = endPmH;
	}

	public String getEndPmM() {
		return endPmM;
	}

	public void setEndPmM(String endPmM) {
		this.endPmM = endPmM;
	}
}
