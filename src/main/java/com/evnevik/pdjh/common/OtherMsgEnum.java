/*
 * Message keys for login, logout and account texts, each stored as #{key}; setProperty changes the
 * shared constant for all later callers.
 */
package com.evnevik.pdjh.common;

public enum OtherMsgEnum {

	/**其他_你已在其他系统登入*/
	OTHER_LOGIN_SYSTEM("other.login.system"),
	/**其他_系统自动退出*/
	OTHER_SYSTEM_AUTOMATICALLY_QUIT("other.system.automatically.quit"),
	/**其他_登出*/
	OTHER_LOGOUT("other.logout"),
	OTHER_LOGIN_FAIL("other.login.fail"),
	OTHER_ACCOUNT("public.account"),
	
	;
	
	private OtherMsgEnum(String property) {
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
