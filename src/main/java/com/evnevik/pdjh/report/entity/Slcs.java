/*
 * Holds one row of a report on overtime handling per window. It has a window number, business name
 * and user name, an overtime count and a handled count, and an overtime percentage kept as text.
 * Nothing in this class computes the percentage from the two counts.
 */
package com.evnevik.pdjh.report.entity;

/**
 * 窗口受理超时数
 */
public class Slcs {
  private  String dealWinNumber;
  private  String bizTypeName;
  private  String dealUserName;
  /**
   * Primitive ints, so unset counts read as 0.
   */
  private  int sumOvertime;
  private  int sumBiz;
  /**
   * Set independently; with sumOvertime 3 and sumBiz 12 the ratio is 25 percent, but the stored
   * text is whatever the caller wrote, and a zero sumBiz is left for the caller to handle.
   */
  private  String overtimePercent;

  public String getDealWinNumber() {
    return dealWinNumber;
  }

  public void setDealWinNumber(String dealWinNumber) {
    this.dealWinNumber = dealWinNumber;
  }

  public String getBizTypeName() {
    return bizTypeName;
  }

  public void setBizTypeName(String bizTypeName) {
    this.bizTypeName = bizTypeName;
  }

  public String getDealUserName() {
    return dealUserName;
  }

  public void setDealUserName(String dealUserName) {
    this.dealUserName = dealUserName;
  }

  public int getSumOvertime() {
    return sumOvertime;
  }

  public void setSumOvertime(int sumOvertime) {
    this.sumOvertime = sumOvertime;
  }

  public int getSumBiz() {
    return sumBiz;
  }

  public void setSumBiz(int sumBiz) {
    this.sumBiz = sumBiz;
  }

  public String getOvertimePercent() {
    return overtimePercent;
  }

  public void setOvertimePercent(String overtimePercent) {
    this.overtimePercent = overtimePercent;
  }
}
