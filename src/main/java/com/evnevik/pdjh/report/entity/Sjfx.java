/*
 * One statistics row, a label with an integer total; Lombok generates the accessors.
 */
package com.evnevik.pdjh.report.entity;

import lombok.Data;

/**
 * 数据分析
 */
@Data
public class Sjfx {
  private String name;//统计对象：按统计类型为窗口、用户或业务名称
  private int tot;//统计值：业务量、超时业务量，或平均时长（秒）
}
