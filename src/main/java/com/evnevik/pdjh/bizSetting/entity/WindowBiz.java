/*
 * Links one window to one business type through window_id and biz_type_id, with a priority and a
 * branch. The window and bizType objects are not columns, so they are present only when something
 * sets them. getAbility reports whether that window object is present unless an explicit value was
 * stored.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.setting.entity.Window;

import java.beans.Transient;
import java.io.Serializable;

import org.hibernate.validator.constraints.Range;

@TableName(value="t_window_biz")
public class WindowBiz implements Serializable {

	private static final long serialVersionUID = -880041857538764078L;

	@TableField(value="window_id")
	private String windowId;
	/**
	 * Not persisted; filled only by whoever loads the binding, and getAbility reads it.
	 */
	@TableField(exist = false)
	private Window window;
	@TableField(value="biz_type_id")
	private String bizTypeId;
	@TableField(exist = false)
	private BizType bizType;
	private Integer priority;
	private String bindBizStr;
	private String branchId;
	@TableField(exist = false)
	private String ability;
	public String getWindowId() {
		return windowId;
	}
	public void setWindowId(String windowId) {
		this.windowId = windowId;
	}
	public String getBizTypeId() {
		return bizTypeId;
	}
	public void setBizTypeId(String bizTypeId) {
		this.bizTypeId = bizTypeId;
	}
	/**
	 * Bean validation checks this getter, so priority must lie in 1 to 99 inclusive (0 or 100
	 * fails), reported through the message key entity.windowbiz.priority; a null priority is not
	 * rejected by Range itself.
	 */
	@Range(message = "{entity.windowbiz.priority}", min = 1, max = 99)
	public Integer getPriority() {
		return priority;
	}
	public void setPriority(Integer priority) {
		this.priority = priority;
	}
	public Window getWindow() {
		return window;
	}
	public void setWindow(Window window) {
		this.window = window;
	}
	public BizType getBizType() {
		return bizType;
	}
	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}
	public String getBindBizStr() {
		return bindBizStr;
	}
	public void setBindBizStr(String bindBizStr) {
		this.bindBizStr = bindBizStr;
	}
	@Transient
	public String getBranchId() {
		return branchId;
	}
	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	/**
	 * An explicit value always wins. Otherwise the result is derived: with window set it returns
	 * "Y", and with window null it returns "N", for example a binding loaded without its window
	 * object.
	 */
	public String getAbility() {
		if(ability != null){
			return  ability;
		}
		return window ==null?"N":"Y";
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}
}
