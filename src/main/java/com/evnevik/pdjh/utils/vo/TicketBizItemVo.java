/*
 * Pairs a business item's ID and name with how many people it has handled.
 */
package com.evnevik.pdjh.utils.vo;

import java.io.Serializable;

/**
 * 业务项目
 */
public class TicketBizItemVo implements Serializable {

    private String id;
    private String bizItemName;//业务项目名称
    /**
     * An Integer, so an unset count reads as null rather than 0.
     */
    private Integer dealCount;//处理人数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBizItemName() {
        return bizItemName;
    }

    public void setBizItemName(String bizItemName) {
        this.bizItemName = bizItemName;
    }

    public Integer getDealCount() {
        return dealCount;
    }

    public void setDealCount(Integer dealCount) {
        this.dealCount = dealCount;
    }
}
