/*
 * Message keys raised by the service layer for password checks and role-management rules, each
 * wrapped by the single constructor, so USERPWD holds "#{user.password.check.fail}".
 */
package com.evnevik.pdjh.common;

public enum ServiceMsgEnum {
	
	/**USER_密码未通过验证*/
	USERPWD("user.password.check.fail"),
	/**角色管理_不能修改超级管理员*/
	ROLE_SUPER_CHANG("role.super.not.change"),
	/**角色管理_能更新系统内置角色*/
	ROLE_NEED_SUPER("role.system-built.need.super"),
	/**角色管理_角色不存在系统中*/
	ROLE_NOT_EXIT_SYS("role.no.exit.in.system"),
	/**角色管理_能删除超级管理员角色*/
	ROLE_DEL_NEED_SUPER("role.delete.need.super"),
	
	
	;
	
	
	private ServiceMsgEnum(String property) {
		this.property = "#{"+property+"}";
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public String getProperty() {
		return this.property;
	}
	private String property;
	
}
