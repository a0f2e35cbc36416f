/*
 * Carries the query criteria of the data detail report: a time range plus optional window,
 * business type, user and branch ids.
 */
package com.evnevik.pdjh.utils.vo.report;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 数据明细--查询条件封装
 */
public class SjmxSearch {
    private Date startTime;
    private Date endTime;
    private String dealWinId;
    private String bizTypeId;
    private String dealUserId;//用户的ID
    private String branchId;//机构的ID

    /**
     * Spring binding reads this annotation on the property, so a request value such as 2020-03-05
     * is parsed with no time part and becomes midnight of that day.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Parsed the same way as the start time, so the end time is also midnight of its day; a query
     * bounded by it excludes the rest of that day unless the query widens it.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getDealWinId() {
        return dealWinId;
    }

    public void setDealWinId(String dealWinId) {
        this.dealWinId = dealWinId;
    }

    public String getBizTypeId() {
        return bizTypeId;
    }

    public void setBizTypeId(String bizTypeId) {
        this.bizTypeId = bizTypeId;
    }

    public String getDealUserId() {
        return dealUserId;
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }
}
