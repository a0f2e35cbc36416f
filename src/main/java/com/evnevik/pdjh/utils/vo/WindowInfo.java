/*
 * Holds one window's counters for a business type: its priority and how many tickets were called,
 * finished, given up or left, with a toString listing all six fields.
 */
package com.evnevik.pdjh.utils.vo;

import java.io.Serializable;

/**
 * All counters are Integer and start as null, so a never-set counter differs from a count of zero.
 */
public class WindowInfo implements Serializable {
    //业务类型名称
    private String bizName;
    //优先级
    private Integer priority;
    //呼叫
    private Integer call;
    //处理完成
    private Integer done;
    //放弃
    private Integer abanbon;
    //离开
    private Integer abort;

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getCall() {
        return call;
    }

    public void setCall(Integer call) {
        this.call = call;
    }

    public Integer getDone() {
        return done;
    }

    public void setDone(Integer done) {
        this.done = done;
    }

    public Integer getAbanbon() {
        return abanbon;
    }

    public void setAbanbon(Integer abanbon) {
        this.abanbon = abanbon;
    }

    public Integer getAbort() {
        return abort;
    }

    public void setAbort(Integer abort) {
        this.abort = abort;
    }

    /**
     * For bizName A, priority 1, call 5, done 4, abanbon 1 and abort 0 this gives
     * WindowInfo{bizName='A', priority=1, call=5, done=4, abanbon=1, abort=0}.
     */
    @Override
    public String toString() {
        return "WindowInfo{" +
                "bizName='" + bizName + '\'' +
                ", priority=" + priority +
                ", call=" + call +
                ", done=" + done +
                ", abanbon=" + abanbon +
                ", abort=" + abort +
                '}';
    }
}
