/*
 * Plain data holder for one business type's ticket-issuing state at a branch: the type id and
 * name, a start number kept as text, the current and next numbers, and a ticket limit. It has no
 * logic; each getter returns what the matching setter stored, and the int fields read 0 until set.
 */
package com.evnevik.pdjh.bizSetting.vo;

public class TicketInfoVo {
	private  String  bizTypeId;
	private  String  bizName;
	/**
	 * Kept as a String while the counters below are ints, so callers must convert it before
	 * comparing it with currentNum or nextNum.
	 */
	private  String  startNum;
	private  int     currentNum;
	private  int     nextNum;
	private  int     ticketLimit;
	private  String  branchId;
	
	
	public String getBizTypeId() {
		return bizTypeId;
	}
	public void setBizTypeId(String bizTypeId) {
		this.bizTypeId = bizTypeId;
	}
	public String getBizName() {
		return bizName;
	}
	public void setBizName(String bizName) {
		this.bizName = bizName;
	}
	public int getCurrentNum() {
		return currentNum;
	}
	public void setCurrentNum(int currentNum) {
		this.currentNum = currentNum;
	}
	public int getNextNum() {
		return nextNum;
	}
	public void setNextNum(int nextNum) {
		this.nextNum = nextNum;
	}
	public int getTicketLimit() {
		return ticketLimit;
	}
	public void setTicketLimit(int ticketLimit) {
		this.ticketLimit = ticketLimit;
	}
	public String getStartNum() {
		return startNum;
	}
	public void setStartNum(String startNum) {
		this.startNum = startNum;
	}
	public String getBranchId() {
		return branchId;
	}
	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}
	

	
	
}
