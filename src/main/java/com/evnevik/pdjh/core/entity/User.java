/*
 * Represents an account in t_user: login account, name, password, status, expiry time, ip, work
 * number, post, star rating, department and roles. Status 1 is enabled, 0 locked and -1 disabled,
 * and a password of noauth marks an account that has not been activated. The department is stored
 * as dept_id through dept.id, while roles are not a column and are filled in separately. Because
 * getPasswd and getRoles carry JsonIgnore, Jackson ignores the password and the role list.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 用户类
 */
@TableName(value = "t_user", resultMap = "resultMap")
public class User extends BaseEntity {

	public User() {

	}

	/**
	 * 构造方法
	 *
	 * @param id 用户id
	 */
	public User(String id) {
		// Sets only the inherited id, giving a reference object, such as a modUser link, whose
		// other fields stay null.
		this.id = id;
	}

	/**
	 * 登录账号
	 */
	private String account;
	/**
	 * 用户姓名
	 */
	private String name;
	/**
	 * 密码;未激活的账号为 noauth
	 */
	private String passwd;
	/**
	 * 用户状态:1,启用；0，锁定；-1，停用
	 */
	private Short status;
	/**
	 * 账号限制使用时间
	 */
	private Date limitTime;
	/**
	 * 用户IP
	 */
	private String ip;
	/**
	 * 工号
	 */
	private String workNum;
	/**
	 * 职务
	 */
	private String work;
	/**
	 * 星级
	 */
	private Integer star;
	/**
	 * 所属部门
	 */
	@TableField(el = "dept.id", value = "dept_id")
	private Dept dept;
	/**
	 * 用户的角色
	 */
	@TableField(exist = false)
	private List<Role> roles;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	/**
	 * Spring uses yyyy-MM-dd HH:mm:ss when it binds limitTime from form text or formats it.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	public Date getLimitTime() {
		return limitTime;
	}

	public void setLimitTime(Date limitTime) {
		this.limitTime = limitTime;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getWorkNum() {
		return workNum;
	}

	public void setWorkNum(String workNum) {
		this.workNum = workNum;
	}

	public String getWork() {
		return work;
	}

	public void setWork(String work) {
		this.work = work;
	}

	public Integer getStar() {
		return star;
	}

	public void setStar(Integer star) {
		this.star = star;
	}

	public Dept getDept() {
		return dept;
	}

	/**
	 * Only dept.id is written to dept_id, so a Dept holding just its id is enough to save the
	 * link.
	 */
	public void setDept(Dept dept) {
		this.dept = dept;
	}

	@JsonIgnore
	public List<Role> getRoles() {
		return roles;
	}

	public void setRoles(List<Role> roles) {
		this.roles = roles;
	}
}
