/*
 * Holds the <result> element of a default-record and blacklist check: default counts over two
 * periods, a blacklist flag and the blacklist window as strings.
 */
package com.evnevik.pdjh.utils.vo;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Read through XStream, these field names become the child element names of <result>.
 */
@XStreamAlias("result")
public class InvalidRecordRes implements Serializable {
    private Integer invalid;//				 限制周期内的总违约记录数
    private Integer newInvalid;//               限制开始时点以来的违约记录数
    /**
     * black is 1 when a blacklist entry exists and 0 when not; it is null until set, so test it
     * before unboxing.
     */
    private Integer black;//		1/0 是否存在黑名单
    private String blackStart;//黑名单开始时间
    private String blackEnd;//黑名单结束时间

    public Integer getInvalid() {
        return invalid;
    }

    /**
     * The int parameter means null cannot be set here; unset counts read back as null, not 0.
     */
    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public Integer getBlack() {
        return black;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public String getBlackStart() {
        return blackStart;
    }

    public void setBlackStart(String blackStart) {
        this.blackStart = blackStart;
    }

    public String getBlackEnd() {
        return blackEnd;
    }

    public void setBlackEnd(String blackEnd) {
        this.blackEnd = blackEnd;
    }

    public Integer getNewInvalid() {
        return newInvalid;
    }

    public void setNewInvalid(int newInvalid) {
        this.newInvalid = newInvalid;
    }
}
