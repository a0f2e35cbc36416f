/*
 * Holds one evaluation detail record. It names the window, business type and class, and handling
 * user by id and also, except for the class, by name. It also holds the evaluation's time, id and
 * name. Spring's date formatting annotation on the time getter controls how that property is
 * converted to and from text in Spring data binding.
 */
package com.evnevik.pdjh.report.entity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 评价明细
 */
public class Pjmx {
  private String dealWinId;
  private String dealWinName;
  private String bizTypeId;
  private String bizTypeName;
  private String bizClassId;
  private String dealUserId;
  private String dealUserName;
  /**
   * Held as java.util.Date; the accessors give out and take in the same mutable instance rather
   * than a copy.
   */
  private Date evalTime;
  private String evalId;
  private String evalName;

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

  public String getBizClassId() {
    return bizClassId;
  }

  public void setBizClassId(String bizClassId) {
    this.bizClassId = bizClassId;
  }

  /**
   * The pattern uses a 24-hour clock with seconds, and it only applies where Spring's formatting
   * conversion is used for this property.
   */
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  public Date getEvalTime() {
    return evalTime;
  }

  public void setEvalTime(Date evalTime) {
    this.evalTime = evalTime;
  }

  public String getEvalId() {
    return evalId;
  }

  public void setEvalId(String evalId) {
    this.evalId = evalId;
  }

  public String getEvalName() {
    return evalName;
  }

  public void setEvalName(String evalName) {
    this.evalName = evalName;
  }

  public String getDealWinId() {
    return dealWinId;
  }

  public void setDealWinId(String dealWinId) {
    this.dealWinId = dealWinId;
  }

  public String getDealWinName() {
    return dealWinName;
  }

  public void setDealWinName(String dealWinName) {
    this.dealWinName = dealWinName;
  }

  public String getDealUserId() {
    return dealUserId;
  }

  public void setDealUserId(String dealUserId) {
    this.dealUserId = dealUserId;
  }

  public String getDealUserName() {
    return dealUserName;
  }

  public void setDealUserName(String dealUserName) {
    this.dealUserName = dealUserName;
  }

  @Override
  public String toString() {
    // evalTime is printed with Date's own toString rather than the annotated pattern, and strings
    // are single-quoted so nulls show as 'null'.
    return "Pjmx{" +
            "dealWinId='" + dealWinId + '\'' +
            ", dealWinName='" + dealWinName + '\'' +
            ", bizTypeId='" + bizTypeId + '\'' +
            ", bizTypeName='" + bizTypeName + '\'' +
            ", bizClassId='" + bizClassId + '\'' +
            ", dealUserId='" + dealUserId + '\'' +
            ", dealUserName='" + dealUserName + '\'' +
            ", evalTime=" + evalTime +
            ", evalId='" + evalId + '\'' +
            ", evalName='" + evalName + '\'' +
            '}';
  }
}
