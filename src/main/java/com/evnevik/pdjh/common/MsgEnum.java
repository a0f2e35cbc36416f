/*
 * Message keys for general and JSON replies about permissions, ticket issuing, calls and document
 * checks, each stored wrapped as #{key}. Some constants share a key, such as NO_PERMISSION and
 * EXCEPTION_MSG_NOPERMISSION, so either name yields the same text.
 */
package com.evnevik.pdjh.common;

public enum MsgEnum {
	//公共
	NO_PERMISSION("exception.msg.noPermission"),//无权限
	OPERATION_FAILED("exception.msg.operationFailed"),//操作失败
	OPERATION_SUCCESS("base.operate.success"),//操作成功
	TICKET_COLLECTOR("json.msg.ticketCollector"),//出票机出现故障，请向现场工作人员反应
	BLACKLISTED("json.msg.blacklisted"),//您的账号已被拉入黑名单，不能进行取票排队
	NO_QUERY_TICKET("json.msg.noQueryTicket"),//您今日没有查询到关联的票号
	AUDIT_PARAM_EMPTY("json.msg.auditParamEmpty"),//审核参数不能为空
	SET_PAUSE_FAILURE("json.msg.setPauseFailure"),//设置暂停服务失败,原因:
	UNABLE_CALL1("json.msg.unableCall1"),//无法完成本次服务完成调用
	UNABLE_CALL2("json.msg.unableCall2"),//无法完成服务开始调用
	UNABLE_CALL3("json.msg.unableCall3"),//无法完成中断结束调用
	TICKET_NO_EXIST("json.msg.ticketNoExist"),//通过订单号查询到的票据不存在
	VALID_DOCUMENT("json.msg.validDocument"),//该证件有效，可以办理
	INVALID_DOCUMENT("json.msg.invalidDocument"),//该证件无效，不允许办理
	TICKETS_FULL("json.msg.ticketsFull"),//终端机当前今日预约票号已满，请联系工作人员办理
	NON_HANDLING_TIME("json.msg.nonHandlingTime"),//当前时间非办理时段，请在办理时段来办理业务
	TICKET_FAIL("json.msg.ticketFail"),//取票失败!
	EXCEPTION_MSG_NOPERMISSION("exception.msg.noPermission"), //无权限
	EXCEPTION_MSG_OPERATIONFAILED("exception.msg.operationFailed"), //操作失败
	;
	
	
	/**
	 * Always wraps, so OPERATION_SUCCESS holds "#{base.operate.success}", the same value
	 * ControllerMsgEnum.BASE_OPER_SUCCESS builds.
	 */
	private MsgEnum(String property) {
		this.property = "#{"+property+"}";
	}
	/**
	 * Replaces the value of the shared constant as given, so the #{} wrapping is lost unless the
	 * caller adds it back.
	 */
	public void setProperty(String property) {
		this.property = property;
	}
	public String getProperty() {
		return this.property;
	}
	private String property;
	
}
