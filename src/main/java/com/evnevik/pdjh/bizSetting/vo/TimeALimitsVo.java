/*
 * Bundles an id with a list of BizTypeTime and a list of BizTypeLimit, used together as one bound
 * object.
 */
package com.evnevik.pdjh.bizSetting.vo;

import com.evnevik.pdjh.bizSetting.entity.BizTypeLimit;
import com.evnevik.pdjh.bizSetting.entity.BizTypeTime;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class TimeALimitsVo {
	private String id;
	@Valid
	private List<BizTypeTime> timeList = new ArrayList<BizTypeTime>();
	@Valid
	private List<BizTypeLimit> limits = new ArrayList<BizTypeLimit>();

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public List<BizTypeTime> getTimeList() {
		return timeList;
	}
	public void setTimeList(List<BizTypeTime> timeList) {
		this.timeList = timeList;
	}
	public List<BizTypeLimit> getLimits() {
		return limits;
	}
	public void setLimits(List<BizTypeLimit> limits) {
		this.limits = limits;
	}
	
	
	

	

}
