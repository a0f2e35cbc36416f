/*
 * Defines one working period in t_gzr with a start time, an end time and a remark. Both times bind
 * from yyyy-MM-dd HH:mm form text, so a time entered through a form always has zero seconds;
 * 08:30, for example, becomes 08:30:00.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 工作日
 */
@TableName(value = "t_gzr")
public class Gzr extends BaseEntity {

    private static final long serialVersionUID = 1L;
    //开始时间
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
    @TableField(value = "start_time")
    private Date startTime;
    //结束时间
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
    @TableField(value = "end_time")
    private Date endTime;
    //工作日备注
    @TableField(value = "gzr_bz")
    private String gzrBz;

    public Date getStartTime() {
        return startTime;
    }

    /**
     * The setter stores any Date unchanged, including seconds that the form pattern cannot
     * produce.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Nothing here compares the end time with the start time.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getGzrBz() {
        return gzrBz;
    }

    public void setGzrBz(String gzrBz) {
        this.gzrBz = gzrBz;
    }
}
