/*
 * Dictionary catalogue record mapped to t_dic_cata, inheriting its String id from BaseEntity.
 * Code, name and comments are trimmed on set, and each must be non-blank in group First. Their
 * lengths are checked in group Second, which runs only after First passes.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.common.validator.groups.First;
import com.evnevik.pdjh.common.validator.groups.Second;

import javax.validation.GroupSequence;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@TableName(value = "t_dic_cata", resultMap = "BaseResultMap")
@GroupSequence({First.class, Second.class, DicCata.class})
public class DicCata extends BaseEntity {

	/**
	 * 字典编码
	 */
	private String code;
	/**
	 * 字典名称
	 */
	private String name;
	/**
	 * 字典描述
	 */
	private String comments;

	// Rejected when blank. After that, at most 100 characters are allowed, counted after trimming.
	@NotBlank(message = "{entity.diccata.code}{NotBlank.message}", groups = First.class)
	@Length(max = 100,  message = "{entity.diccata.code}{Length.message}", groups = Second.class)
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code == null ? null : code.trim();
	}

	@NotBlank(message = "{entity.diccata.name}{NotBlank.message}", groups = First.class)
	@Length(max = 100,  message = "{entity.diccata.name}{Length.message}", groups = Second.class)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? null : name.trim();
	}

	// Unlike Dept and Perm descriptions, comments here are required, with a 500-character cap.
	@NotBlank(message = "{entity.diccata.describe}{NotBlank.message}", groups = First.class)
	@Length(max = 500,  message = "{entity.diccata.describe}{Length.message}", groups = Second.class)
	public String getComments() {
		return comments;
	}

	// The parameter name differs from the field, but the value is trimmed into comments just the
	// same.
	public void setComments(String notes) {
		this.comments = notes == null ? null : notes.trim();
	}
}
