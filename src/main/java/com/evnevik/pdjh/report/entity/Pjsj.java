/*
 * Holds one row of window evaluation statistics. It has a window number, business name and user
 * name, the evaluation count and percentage, and an evaluation id. The count and percentage are
 * kept as Strings.
 */
package com.evnevik.pdjh.report.entity;

/**
 * 窗口评价数据
 */
public class Pjsj {
  private String dealWinNumber;
  private String bizTypeName;
  private String dealUserName;
  /**
   * A String rather than a number, so the value is carried as formatted by its source and no
   * arithmetic is done here.
   */
  private String sumEval;
  /**
   * Also text, so any percent sign or rounding is whatever the source supplied; nothing here
   * computes it from sumEval.
   */
  private String percentEval;
  private String evalId;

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

  public String getSumEval() {
    return sumEval;
  }

  public void setSumEval(String sumEval) {
    this.sumEval = sumEval;
  }

  public String getPercentEval() {
    return percentEval;
  }

  public void setPercentEval(String percentEval) {
    this.percentEval = percentEval;
  }

  public String getEvalId() {
    return evalId;
  }

  public void setEvalId(String evalId) {
    this.evalId = evalId;
  }
}
