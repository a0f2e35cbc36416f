/*
 * Holds one named parameter of t_par. The name setter trims and keeps null, while the value is
 * stored exactly as given, so leading or trailing spaces in a value survive.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 参数类
 */
@TableName(value = "t_par", resultMap = "BaseResultMap")
public class Par extends BaseEntity {

	/**
	 * 参数名称
	 */
	private String pName;
	/**
	 * 参数值
	 */
	private String pValue;

	public String getpName() {
		return pName;
	}

	public void setpName(String pName) {
		this.pName = pName == null ? null : pName.trim();
	}

	public String getpValue() {
		return pValue;
	}

	public void setpValue(String pValue) {
		this.pValue = pValue;
	}
}
