/*
 * Message keys for controller replies, grouped into user info, login, permissions, roles, common
 * results, ticket states and a window label. Most constants store their key wrapped as #{key} so
 * the text can be resolved later as a placeholder, while the login constants use the two-argument
 * constructor and keep the bare key. Since each constant is one shared instance, setProperty
 * changes its value for every later caller.
 */
package com.evnevik.pdjh.common;

public enum ControllerMsgEnum {

	/**用戶資料_密碼*/
	USERINFO_PWD_FORMAT("userinfo.password.format"),
	/**用戶資料_密碼與驗證密碼不符*/
	USERINFO_PWD_INCONSISTENT("userinfo.password.inconsistent"),
	/**用戶資料_此帳號暱稱異常*/
	USERINFO_ACCOUNT_ABNORMAL("userinfo.account.abnormal"),
	/**用戶資料_此帳號暱稱已重複*/
	USERINFO_ACCOUNT_REPEAT("userinfo.account.repeat"),
	/**用戶資料_舊密碼*/
	USERINFO_PWD_ORIGINAL("userinfo.password.original"),
	/**用戶資料_若需修改超級管理員密碼*/
	USERINFO_PWD_ADMIN("userinfo.password.admin"),
	
	/**登入失敗請重試*/
	LOGIN_FAIL_MSG("login.fail.msg",true),
	/**登入用戶未註冊用戶*/
	LOGIN_UNKNOW_ACCOUNT("login.unknow.account",true),
	/**登入密碼錯誤*/
	LOGIN_PWD_WRONG("login.pwd.wrong",true),
	/**登入帳號未啟用*/
	LOGIN_DISABLE_ACCOUNT("login.disable.account",true),
	/**登入帳號待審核*/
	LOGIN_PAUSE_ACCOUNT("login.pause.account",true),
	/**登入帳號已過期*/
	LOGIN_EXPIRED_ACCOUNT("login.expired.account",true),
	/**登入帳號無權限登入此系統*/
	LOGIN_NOTHIS_ACCOUNT("login.nothis.account",true),
	
	/**權限管理_存在相同中名稱的權限*/
	PAR_EXISTED_NAME("par.existed.name"),
	/**权限管理_权限名称不能重复*/
	PAR_NOT_REPEATABLE("par.not.repeatable"),
	/**角色管理_存在相同權限代碼的角色*/
	ROLE_EXISTED_CODE("role.existed.code"),
	/**角色管理_角色名称不能重复*/
	ROLE_NOT_REPEATABLE("role.not.repeatable"),
	
	/**公共_添加成功!*/
	BASE_ADD_SUCCESS("base.add.success"),
	/**公共_更新成功!*/
	BASE_UPD_SUCCESS("base.update.success"),
	/**公共_删除成功!*/
	BASE_DEL_SUCCESS("base.delete.success"),
	/**公共_操作成功!*/
	BASE_OPER_SUCCESS("base.operate.success"),
	/**公共_操作失败!*/
	BASE_OPER_FAIL("base.operate.fail"),
	
	/**公共_无权限*/
	MY_ERROR_NOPERM("myerror.no.permission"),
	/**公共_操作失败*/
	MY_ERROR_OPERATE_FAIL("myerror.operate.fail"),
	/**通訊接口_业务类型【%s】設置自动转接功能后，不能创建流水线或转接至其他单位模式*/
	BIZTYPE_BIZ_CAN_NOT_REP("contro.biztype.autotrans.notreplay"),
	
	/**票據狀態_等待*/
	TICKET_STATUS_WAITING("ticket.status.wait"),
	/**票據狀態_叫號*/
	TICKET_STATUS_CALLING("ticket.status.call"),
	/**票據狀態_放棄*/
	TICKET_STATUS_ABANDON("ticket.status.abandon"),
	/**票據狀態_辦理*/
	TICKET_STATUS_DEALING("ticket.status.deal"),
	/**票據狀態_完成*/
	TICKET_STATUS_FINISH("ticket.status.finish"),
	/**票據狀態_中斷*/
	TICKET_STATUS_INTERRUPT("ticket.status.interrupt"),
	/**窗口*/
	WINDOW("server.window.no"),
	/**系统问题 , 请稍后重新操作*/
	SERVER_SYSTEM_FAIL("server.system.fail")
	;
	
	/**
	 * Wraps the key, so "base.add.success" is stored as "#{base.add.success}".
	 */
	private ControllerMsgEnum(String property) {
		this.property = "#{"+property+"}";
	}
	/**
	 * The boolean's value is ignored; choosing this constructor alone keeps the key bare, so
	 * "login.fail.msg" stays unchanged and passing false would do the same.
	 */
	private ControllerMsgEnum(String property, boolean noBackets) {
		this.property = property;
	}
	/**
	 * Enum constants are single shared instances, so a value set here is what every later
	 * getProperty call sees in the same class loader.
	 */
	public void setProperty(String property) {
		this.property = property;
	}
	public String getProperty() {
		return this.property;
	}
	private String property;
	
}
