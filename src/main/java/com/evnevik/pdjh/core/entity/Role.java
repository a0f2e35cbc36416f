/*
 * Role record mapped to t_role, inheriting its String id from BaseEntity. It links to a parent
 * role, an owning department and the adding and modifying users through id columns set by el
 * paths. Two permission lists live only in memory and are hidden from JSON. Validation runs First,
 * then Second, then the default group. Neither this class nor BaseEntity overrides equals or
 * hashCode, so two roles with the same id are still different objects for equality and hashing.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.evnevik.pdjh.common.validator.groups.First;
import com.evnevik.pdjh.common.validator.groups.Second;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.GroupSequence;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 角色类
 */
@TableName(value = "t_role", resultMap = "resultMap")
@GroupSequence({First.class, Second.class, Role.class})
public class Role extends BaseEntity {

	public Role() {

	}

	/**
	 * 构造方法
	 * 
	 * @param id 角色id
	 */
	public Role(String id) {
		// Sets the inherited id, giving an id-only reference such as a parent role.
		this.id = id;
	}

	/**
	 * 角色名称
	 */
	private String name;
	/**
	 * 角色标识。
	 */
	private Long code;
	/**
	 * 角色说明
	 */
	private String comments;
	/**
	 * 角色状态:1,使用；2，停用
	 */
	private Short status;
	/**
	 * 添加时间
	 */
	private Date addTime;
	/**
	 * 最后一次修改时间
	 */
	private Date modTime;
	/**
	 * 角色属性,1:全局；0，部门专用
	 */
	private Short types;
	/**
	 * 是否支持继承时的延伸
	 */
	private Short extendAble;
	/**
	 * 子部门是否使用。0是不用，1是使用
	 */
	private Short subdeptUse;
	/**
	 * 版本信息
	 */
	private Short legacy;
	/**
	 * 添加人
	 */
	@TableField(el = "addUser.id", value = "add_user")
	private User addUser;
	/**
	 * 最后一次修改人
	 */
	@TableField(el = "modUser.id", value = "mod_user")
	private User modUser;

	/**
	 * 上级角色
	 */
	@TableField(el = "parRole.id", value = "pid")
	private Role parRole;

	/**
	 * 角色属于某个部门
	 */
	@TableField(el = "dept.id", value = "dept_id")
	private Dept dept;

	// Starts as an empty list, so callers can add to it without a null check until setPerms
	// replaces it.
	@TableField(exist = false)
	private List<Perm> perms = Lists.newArrayList();

	// Has no initializer, so it stays null until set, and callers must check before iterating.
	@TableField(exist = false)
	private List<Perm> allPerms;

	// Both permission lists are left out of JSON output.
	@JsonIgnore
	public List<Perm> getPerms() {
		return perms;
	}

	public void setPerms(List<Perm> prems) {
		this.perms = prems;
	}

	@JsonIgnore
	public List<Perm> getAllPerms() {
		return allPerms;
	}

	public void setAllPerms(List<Perm> allPerms) {
		this.allPerms = allPerms;
	}

	public Role getParRole() {
		return parRole;
	}

	public void setParRole(Role parRole) {
		this.parRole = parRole;
	}

	// The owning department is serialized with the role, including the department's own parent
	// chain.
	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	// Unlike Dept, Role does not hide its audit users from JSON.
	public User getAddUser() {
		return addUser;
	}

	public void setAddUser(User addUser) {
		this.addUser = addUser;
	}

	public User getModUser() {
		return modUser;
	}

	public void setModUser(User modUser) {
		this.modUser = modUser;
	}

	public Short getLegacy() {
		return legacy;
	}

	public void setLegacy(Short legacy) {

		this.legacy = legacy;
	}

	// First rejects blank names. Second then allows 1 to 200 characters, counted after the setter
	// trims.
	@NotBlank(message = "{entity.role.name}{NotBlank.message}", groups = First.class)
	@Length(min = 1, max = 200, message = "{entity.role.name}{Length.message}", groups = Second.class)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? null : name.trim();
	}

	// The numeric code carries no validation.
	public Long getCode() {
		return code;
	}

	public void setCode(Long code) {
		this.code = code;
	}

	@Length(max = 200, message = "{entity.role.describe}{Length.message}", groups = Second.class)
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments == null ? null : comments.trim();
	}

	// Required in the default step, checked only after First and Second pass.
	@NotNull
	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	// Unlike modTime, addTime has no @DateTimeFormat, so form binding uses the default Date
	// conversion.
	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	public Date getModTime() {
		return modTime;
	}

	public void setModTime(Date modTime) {
		this.modTime = modTime;
	}

	public Short getTypes() {
		return types;
	}

	public void setTypes(Short types) {
		this.types = types;
	}

	public Short getExtendAble() {
		return extendAble;
	}

	public void setExtendAble(Short extend) {
		this.extendAble = extend;
	}

	public Short getSubdeptUse() {
		return subdeptUse;
	}

	public void setSubdeptUse(Short subdeptUse) {
		this.subdeptUse = subdeptUse;
	}

	// The primary key value is the inherited id.
	protected Serializable pkVal() {
		return this.id;
	}

	@Override
	public String toString() {
		// appendSuper adds Object's toString (class name and hash), because BaseEntity does not
		// override it. Users, the parent role, the department and both permission lists print
		// through their own toString.
		return new ToStringBuilder(this).appendSuper(super.toString()).append("name", name)
				.append("code", code).append("comments", comments).append("status", status)
				.append("addUser", addUser).append("addTime", addTime).append("modUser", modUser)
				.append("modTime", modTime).append("types", types)
				.append("extendAble", extendAble).append("subdeptUse", subdeptUse)
				.append("parRole", parRole).append("dept", dept).append("legacy", legacy)
				.append("perms", perms).append("allPerms", allPerms).toString();
	}

}
