/*
 * Maps a dictionary value row of t_dic_val: the owning dictionary id plus a code and a name. The
 * code and name setters trim, so " A1 " is stored as "A1", and null stays null. cataId is kept
 * exactly as given.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 字典值类
 */
@TableName(value = "t_dic_val", resultMap = "BaseResultMap")
public class DicVal extends BaseEntity {

	/**
	 * 所属字典id
	 */
	private String cataId;
	/**
	 * 字典值编码
	 */
	private String code;
	/**
	 * 字典值名称
	 */
	private String name;

	public String getCataId() {
		return cataId;
	}

	public void setCataId(String cataId) {
		this.cataId = cataId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code == null ? null : code.trim();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? null : name.trim();
	}
}
