/*
 * Holds one row of a per-window, per-user business-volume report. It is the same set of values as
 * the window-only report, plus a handling user name and a booked count. The class only stores
 * values set by its caller; besides its getters and setters it has a toString that prints every
 * field.
 */
package com.evnevik.pdjh.report.entity;

/**
 * 窗口人员业务量
 */
public class Pdsj {
  private  String dealWinNumber;//办理窗口
  private  String bizTypeName;//办理业务
  private  String dealUserName;//办理用户
  /**
   * All counts and times are primitive ints, so unset ones read as 0 rather than null.
   */
  private  int sumCall;//呼叫量
  private  int sumBiz;//办理量
  /**
   * A separate counter with no computed link to sumCall or sumBiz in this class.
   */
  private  int sumBook;//已预约
  private  int sumDealTime;//总办理时间
  /**
   * Stored as set; not calculated from sumDealTime and sumBiz, so the filler must keep them
   * consistent.
   */
  private  int avDealTime;//平均办理时长
  private  int sumWaitTime;//总等待时长
  /**
   * Like avDealTime, this is not derived from sumWaitTime in this class.
   */
  private  int avWaitTime;//平均等待时长

  public String getBizTypeName() {
    return bizTypeName;
  }

  public void setBizTypeName(String bizTypeName) {
    this.bizTypeName = bizTypeName;
  }

  public int getSumCall() {
    return sumCall;
  }

  public void setSumCall(int sumCall) {
    this.sumCall = sumCall;
  }

  public int getSumBiz() {
    return sumBiz;
  }

  public void setSumBiz(int sumBiz) {
    this.sumBiz = sumBiz;
  }

  public int getSumDealTime() {
    return sumDealTime;
  }

  public void setSumDealTime(int sumDealTime) {
    this.sumDealTime = sumDealTime;
  }

  public int getAvDealTime() {
    return avDealTime;
  }

  public void setAvDealTime(int avDealTime) {
    this.avDealTime = avDealTime;
  }

  public int getSumWaitTime() {
    return sumWaitTime;
  }

  public void setSumWaitTime(int sumWaitTime) {
    this.sumWaitTime = sumWaitTime;
  }

  public int getAvWaitTime() {
    return avWaitTime;
  }

  public void setAvWaitTime(int avWaitTime) {
    this.avWaitTime = avWaitTime;
  }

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

  public int getSumBook() {
    return sumBook;
  }

  public void setSumBook(int sumBook) {
    this.sumBook = sumBook;
  }

  @Override
  public String toString() {
    // Prints fields in declaration order, with strings single-quoted so a null name shows as
    // 'null'.
    return "Pdsj{" +
            "dealWinNumber='" + dealWinNumber + '\'' +
            ", bizTypeName='" + bizTypeName + '\'' +
            ", dealUserName='" + dealUserName + '\'' +
            ", sumCall=" + sumCall +
            ", sumBiz=" + sumBiz +
            ", sumBook=" + sumBook +
            ", sumDealTime=" + sumDealTime +
            ", avDealTime=" + avDealTime +
            ", sumWaitTime=" + sumWaitTime +
            ", avWaitTime=" + avWaitTime +
            '}';
  }
}
