package com.evnevik.pdjh.utils.vo.report;

/**
 * 数据统计--查询条件封装，与数据分析的查询条件相同（types 统计类型：0按窗口，1按用户，2按业务）
 */
public class SjtjSearch extends SjfxSearch {
}
