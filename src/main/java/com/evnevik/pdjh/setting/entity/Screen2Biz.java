/*
 * Holds one link between a screen and a business type, with a sort value for ordering the types on
 * that screen; it is a plain serializable bean with no MyBatis-Plus table annotation.
 */
package com.evnevik.pdjh.setting.entity;

import java.io.Serializable;

/**
 * t_screen_biz
 * 屏与业务类型的关联
 */
public class Screen2Biz implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = -6306218413719437640L;

    /**
     * 屏id
     */
    private String screenId;
    /**
     * 业务类型id
     */
    private String bizId;
    /**
     * 排序
     */
    private Integer sort;

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
