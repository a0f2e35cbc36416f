/*
 * Ordinals follow declared order, so ALL is 0, BRANCH 1, OFFICE 2.
 */
package com.evnevik.pdjh.common.constant;

/**
 * 权限树展示方式，全部，仅部门，仅科室
 */
public enum DeptTypes {
    ALL,
    BRANCH,
    OFFICE
}
