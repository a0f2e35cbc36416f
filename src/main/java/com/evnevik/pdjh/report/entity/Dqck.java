/*
 * Describes the current state of one service window: its id and number, its business names, the
 * assigned user, the user and window statuses, and the ticket currently being served. It also
 * carries two counters, sumWait and sumDeal. The class only holds values and has no toString, so
 * logging an instance shows only the default Object identity.
 */
package com.evnevik.pdjh.report.entity;

/**
 * 当前窗口
 */
public class Dqck {
    private String windowId;
    private String windowNumber;
    /**
     * A single String rather than a list; any separator inside it is whatever the data source
     * used, and nothing here splits it.
     */
    private String bizNameList;
    private String userId;
    private String userName;
    /**
     * Both statuses are free-form Strings with no validation or fixed set of values in this class.
     */
    private String userStatus;
    private String windowStatus;
    /**
     * Only the ticket id is held, not the ticket itself.
     */
    private String currentTicketId;
    /**
     * Primitive ints default to 0 when unset.
     */
    private int sumWait;
    private int sumDeal;

    public String getWindowId() {
        return windowId;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public String getWindowNumber() {
        return windowNumber;
    }

    public void setWindowNumber(String windowNumber) {
        this.windowNumber = windowNumber;
    }

    public String getBizNameList() {
        return bizNameList;
    }

    public void setBizNameList(String bizNameList) {
        this.bizNameList = bizNameList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getWindowStatus() {
        return windowStatus;
    }

    public void setWindowStatus(String windowStatus) {
        this.windowStatus = windowStatus;
    }

    public String getCurrentTicketId() {
        return currentTicketId;
    }

    public void setCurrentTicketId(String currentTicketId) {
        this.currentTicketId = currentTicketId;
    }

    public int getSumWait() {
        return sumWait;
    }

    public void setSumWait(int sumWait) {
        this.sumWait = sumWait;
    }

    public int getSumDeal() {
        return sumDeal;
    }

    public void setSumDeal(int sumDeal) {
        this.sumDeal = sumDeal;
    }
}
