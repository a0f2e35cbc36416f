/*
 * MyBatis-Plus entity for table t_window_status, holding one window's call-pause details (last
 * pause time, pause length, pause count), its last page access and last operation times,
 * batch-processing state, last signed-in operator and status. It carries no logic: callers fill
 * fields through the setters, and the framework maps each field to a column when rows are read or
 * written.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;

import java.io.Serializable;
import java.util.Date;

/**
 * window与后台服务相关状态表，记录上次窗口暂停时间和暂停时长等
 */
@TableName("t_window_status")
public class WindowStatus implements Serializable {
    /**
     * Fixed so serialized instances stay readable after recompiling, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2436547311081620394L;

    private String ip;

    /** 窗口上次暂停时间 */
    @TableField("win_puase_time")
    private Date winPuaseTime;

    /** 页面上次访问时间 */
    @TableField("access_time")
    private Date accessTime;

    /** 当前窗口最后操作时间 */
    @TableField("final_opernate_time")
    private Date finalOpernateTime;

    /** 批量处理状态 */
    @TableField("batch_deal_status")
    private Integer batchDealStatus;

    /** 暂停时间 */
    @TableField("pause_time")
    private Integer pauseTime;

    @TableField("window_id")
    @TableId
    private String windowId;

    /** 窗口暂停呼叫次数 */
    @TableField(value = "pause_count")
    private Integer pauseCount;

    /** 窗口号上次签到操作员ID */
    @TableField(value = "user_id")
    private String userId;

    /** 窗口状态 */
    private Integer status;
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Date getWinPuaseTime() {
        return winPuaseTime;
    }

    public void setWinPuaseTime(Date winPuaseTime) {
        this.winPuaseTime = winPuaseTime;
    }

    public Date getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(Date accessTime) {
        this.accessTime = accessTime;
    }

    public Date getFinalOpernateTime() {
        return finalOpernateTime;
    }

    public void setFinalOpernateTime(Date finalOpernateTime) {
        this.finalOpernateTime = finalOpernateTime;
    }

    public Integer getBatchDealStatus() {
        return batchDealStatus;
    }

    public void setBatchDealStatus(Integer batchDealStatus) {
        this.batchDealStatus = batchDealStatus;
    }

    public Integer getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(Integer pauseTime) {
        this.pauseTime = pauseTime;
    }

    public String getWindowId() {
        return windowId;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public Integer getPauseCount() {
        return pauseCount;
    }

    public void setPauseCount(Integer pauseCount) {
        this.pauseCount = pauseCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
