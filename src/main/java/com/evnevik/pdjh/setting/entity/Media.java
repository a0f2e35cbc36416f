/*
 * Describes an uploaded media file in t_media: title, media type such as video or img, subject,
 * status, file path and last change time. A subject of 0 means the file applies to every subject.
 * Status 1 is active and -1 marks the file as deleted, so a deletion can be recorded as a status
 * value while the row stays.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * t_media
 * 媒体配置
 */
@TableName("t_media")
public class Media extends BaseEntity {

    private static final long serialVersionUID = -1582064539960528147L;

    /**
     * 文件名
     */
    private String title;
    /**
     * 媒体类型，如：video、img
     */
    private String types;
    /**
     * 所属主题，0为全部
     */
    private Integer subject;
    /**
     * 状态 1:启用 -1:删除
     */
    private Integer status;
    /**
     * 文件路径
     */
    private String path;
    /**
     * Maps to mod_time and binds from yyyy-MM-dd HH:mm:ss form text.
     */
    @TableField(value = "mod_time")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date modTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Only 1 and -1 are defined, but the setter stores any Integer or null unchanged.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    /**
     * The path is stored as given; this class does not check whether a file exists there.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date modTime) {
        this.modTime = modTime;
    }
}
