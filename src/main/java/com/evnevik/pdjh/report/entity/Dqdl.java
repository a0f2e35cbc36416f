/*
 * Summarises one business type. The Cr fields cover the current wait: a waiting count, a window
 * list, and the longest wait together with its ticket id. The Td fields hold a handled count plus
 * average and maximum handling and waiting times. The class only stores what it is given and has
 * no toString.
 */
package com.evnevik.pdjh.report.entity;

/**
 * 当前等候
 */
public class Dqdl {
    private String bizTypeId;
    private String bizTypeName;
    private int sumCrWait;
    /**
     * One String holding the windows as supplied; the class does not parse or split it.
     */
    private String dealWinList;
    /**
     * Primitive int, so 0 is indistinguishable from a value that was never set.
     */
    private int maxCrWaitTime;
    /**
     * Meant to go with maxCrWaitTime, but the two are set independently and nothing here checks
     * that they match.
     */
    private String maxCrWaitTimeTicketId;
    private int sumTdBiz;
    /**
     * Averages are stored, not computed; no count or total is kept here to derive them from.
     */
    private int avTdDealTime;
    private int avTdWaitTime;
    private int maxTdDealTime;
    /**
     * Like the other Td timings, this is an int filled in from outside and defaulting to 0.
     */
    private int maxTdWaitTime;

    public String getBizTypeId() {
        return bizTypeId;
    }

    public void setBizTypeId(String bizTypeId) {
        this.bizTypeId = bizTypeId;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public int getSumCrWait() {
        return sumCrWait;
    }

    public void setSumCrWait(int sumCrWait) {
        this.sumCrWait = sumCrWait;
    }

    public String getDealWinList() {
        return dealWinList;
    }

    public void setDealWinList(String dealWinList) {
        this.dealWinList = dealWinList;
    }

    public int getMaxCrWaitTime() {
        return maxCrWaitTime;
    }

    public void setMaxCrWaitTime(int maxCrWaitTime) {
        this.maxCrWaitTime = maxCrWaitTime;
    }

    public String getMaxCrWaitTimeTicketId() {
        return maxCrWaitTimeTicketId;
    }

    public void setMaxCrWaitTimeTicketId(String maxCrWaitTimeTicketId) {
        this.maxCrWaitTimeTicketId = maxCrWaitTimeTicketId;
    }

    public int getSumTdBiz() {
        return sumTdBiz;
    }

    public void setSumTdBiz(int sumTdBiz) {
        this.sumTdBiz = sumTdBiz;
    }

    public int getAvTdDealTime() {
        return avTdDealTime;
    }

    public void setAvTdDealTime(int avTdDealTime) {
        this.avTdDealTime = avTdDealTime;
    }

    public int getAvTdWaitTime() {
        return avTdWaitTime;
    }

    public void setAvTdWaitTime(int avTdWaitTime) {
        this.avTdWaitTime = avTdWaitTime;
    }

    public int getMaxTdDealTime() {
        return maxTdDealTime;
    }

    public void setMaxTdDealTime(int maxTdDealTime) {
        this.maxTdDealTime = maxTdDealTime;
    }

    public int getMaxTdWaitTime() {
        return maxTdWaitTime;
    }

    public void setMaxTdWaitTime(int maxTdWaitTime) {
        this.maxTdWaitTime = maxTdWaitTime;
    }
}
