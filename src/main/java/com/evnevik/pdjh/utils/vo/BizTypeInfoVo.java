/*
 * Carries one business type's queue snapshot as serializable strings: its ID, prefix and name, the
 * number waiting, the next ticket to call and the windows still handling it.
 */
package com.evnevik.pdjh.utils.vo;

import java.io.Serializable;

public class BizTypeInfoVo implements Serializable {
    /**
     * A fixed ID keeps earlier serialized copies readable after recompiling, as long as the field
     * set stays compatible.
     */
    private static final long serialVersionUID = -8216393341115088997L;
    private String bizId;//业务类型ID
    private String bizPrefix;//业务类型前缀
    private String bizName;//业务类型名称
    /**
     * Counts are held as strings, so callers must parse them before any arithmetic or comparison.
     */
    private String waitCount;//当前等待人数
    private String nextTicket;//下一个待呼号码
    private String dealWins;//还在办理的窗口数量

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizPrefix() {
        return bizPrefix;
    }

    public void setBizPrefix(String bizPrefix) {
        this.bizPrefix = bizPrefix;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(String waitCount) {
        this.waitCount = waitCount;
    }

    public String getNextTicket() {
        return nextTicket;
    }

    public void setNextTicket(String nextTicket) {
        this.nextTicket = nextTicket;
    }

    public String getDealWins() {
        return dealWins;
    }

    public void setDealWins(String dealWins) {
        this.dealWins = dealWins;
    }

}
