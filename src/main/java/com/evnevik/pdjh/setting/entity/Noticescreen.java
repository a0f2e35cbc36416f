/*
 * Describes one notice-screen layout in t_noticescreen with a name, an on/off status and the last
 * change time, read through the resultMap result map. Status 1 means enabled and 0 disabled, but
 * the setter stores any Integer or null unchecked. modTime maps to mod_time and binds from
 * yyyy-MM-dd HH:mm:ss form text.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * t_noticescreen
 * 公告屏排版表
 */
@TableName(value = "t_noticescreen", resultMap = "resultMap")
public class Noticescreen extends BaseEntity {

    private static final long serialVersionUID = -4465192813063620127L;

    /**
     * 名称
     */
    private String name;
    /**
     * 状态 1:启用 0:停用
     */
    private Integer status;
    @TableField(value = "mod_time")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date modTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date modTime) {
        this.modTime = modTime;
    }
}
