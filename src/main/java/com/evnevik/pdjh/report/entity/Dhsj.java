/*
 * Holds one row of live queue statistics, keyed by window, handling user and business type. Each
 * key is kept as both an id and a display name. The row also has five int counters named w0010,
 * w1020, w2030, w3060 and w60, and a sumPerson total. The class only stores values; it computes
 * nothing and checks nothing.
 */
package com.evnevik.pdjh.report.entity;

/**
 * 排队量实时统计
 */
public class Dhsj {
    /**
     * Ids and display names are stored side by side and set separately, so nothing keeps a name in
     * step with its id.
     */
    private String dealWinId;
    private String dealWinNumber;
    private String dealUserId;
    private String dealUserName;
    private String bizTypeId;
    private String bizTypeName;
    /**
     * The five w-counters are primitive ints and default to 0 when a source leaves them unset.
     */
    private int w0010;
    private int w1020;
    private int w2030;
    private int w3060;
    private int w60;
    /**
     * Not derived from the w-counters here; any relation between sumPerson and their sum depends
     * on whoever fills the row.
     */
    private int sumPerson;

    public String getDealWinNumber() {
        return dealWinNumber;
    }

    public void setDealWinNumber(String dealWinNumber) {
        this.dealWinNumber = dealWinNumber;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public int getW0010() {
        return w0010;
    }

    public void setW0010(int w0010) {
        this.w0010 = w0010;
    }

    public int getW1020() {
        return w1020;
    }

    public void setW1020(int w1020) {
        this.w1020 = w1020;
    }

    public int getW2030() {
        return w2030;
    }

    public void setW2030(int w2030) {
        this.w2030 = w2030;
    }

    public int getW3060() {
        return w3060;
    }

    public void setW3060(int w3060) {
        this.w3060 = w3060;
    }

    public int getW60() {
        return w60;
    }

    public void setW60(int w60) {
        this.w60 = w60;
    }

    public int getSumPerson() {
        return sumPerson;
    }

    public void setSumPerson(int sumPerson) {
        this.sumPerson = sumPerson;
    }

    public String getDealWinId() {
        return dealWinId;
    }

    public void setDealWinId(String dealWinId) {
        this.dealWinId = dealWinId;
    }

    public String getDealUserId() {
        return dealUserId;
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }

    public String getBizTypeId() {
        return bizTypeId;
    }

    public void setBizTypeId(String bizTypeId) {
        this.bizTypeId = bizTypeId;
    }

    @Override
    public String toString() {
        // Prints ids as well as names, in declaration order, with string values single-quoted so
        // that nulls show as 'null'.
        return "Dhsj{" +
                "dealWinId='" + dealWinId + '\'' +
                ", dealWinNumber='" + dealWinNumber + '\'' +
                ", dealUserId='" + dealUserId + '\'' +
                ", dealUserName='" + dealUserName + '\'' +
                ", bizTypeId='" + bizTypeId + '\'' +
                ", bizTypeName='" + bizTypeName + '\'' +
                ", w0010=" + w0010 +
                ", w1020=" + w1020 +
                ", w2030=" + w2030 +
                ", w3060=" + w3060 +
                ", w60=" + w60 +
                ", sumPerson=" + sumPerson +
                '}';
    }
}
