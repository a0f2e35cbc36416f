package com.evnevik.pdjh.report.entity;

import java.util.Date;

import lombok.Data;

/**
 * 排队明细
 */
@Data
public class Pdmx {
  private String ticketId;//票号
  private String bizTypeName;//业务名称
  private String dealWinNumber;//办理窗口
  private String dealUserName;//办理用户
  private Date ticketTime;//取号时间
  private Date callTime;//呼叫时间
  private Date finishTime;//办结时间
  /**
   * Both durations are primitive ints in seconds, so an unset value reads as 0; only status can be
   * null.
   */
  private int waitTime;//等待时长（秒）
  private int dealTime;//办理时长（秒）
  private Integer status;//票据状态
}
