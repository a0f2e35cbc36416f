/*
 * Holds a business class record from t_biz_class, the group that a BizType points to through its
 * bizClass field. Validation requires a non-blank name and a non-null status. The modifier is
 * persisted as the mod_user column taken from modUser.id, so a User carrying only its id is enough
 * when saving.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;
import com.evnevik.pdjh.core.entity.User;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Query results are mapped through the result map named "resultMap", while saving uses the
 * annotated fields. mod_time and mod_user are the only columns here whose names differ from the
 * field names.
 */
@TableName(value = "t_biz_class", resultMap = "resultMap")
public class BizClass extends BaseEntity {

	//名称
	@NotBlank(message = "{entity.bizclass.name}{NotBlank.message}")
	private String name;

	//状态
	@NotNull
	private Integer status;
	//描述
	private String comments;
	//修改时间
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@TableField(value = "mod_time")
	private Date modTime;
	//修改人
	@TableField(value = "mod_user", el = "modUser.id")
	private User modUser;


	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}

	public Date getModTime() {
		return modTime;
	}
	public void setModTime(Date modTime) {
		this.modTime = modTime;
	}
	public User getModUser() {
		return modUser;
	}
	public void setModUser(User modUser) {
		this.modUser = modUser;
	}
}
