/*
 * Lombok @Data generates accessors, equals, hashCode and toString for a date and an int total.
 */
package com.evnevik.pdjh.report.entity;

import java.util.Date;

import lombok.Data;

/**
 * 满意度
 */
@Data
public class Myd {
  private Date dates;//时间
  private int tot;//累计
}
