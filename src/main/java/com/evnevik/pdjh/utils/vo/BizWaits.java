/*
 * Pairs a business item name with how many people are waiting for it, with a readable toString for
 * logging.
 */
package com.evnevik.pdjh.utils.vo;

import java.io.Serializable;

/**
 * 每一项业务等待人数
 */
public class BizWaits implements Serializable {
    private String name;//业务项目名称
    private Integer waitCount;//等待人数

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(Integer waitCount) {
        this.waitCount = waitCount;
    }

    /**
     * For name A and 3 waiting this gives BizWaits{name='A', waitCount=3}; null fields print as
     * null.
     */
    @Override
    public String toString() {
        return "BizWaits{" +
                "name='" + name + '\'' +
                ", waitCount=" + waitCount +
                '}';
    }
}
