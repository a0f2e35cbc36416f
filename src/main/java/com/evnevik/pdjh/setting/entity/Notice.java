/*
 * Holds an announcement of t_notice with a title, content, a type and the last change time, read
 * through the resultMap result map. A type of 2 shows the notice on a chosen screen. Two fields
 * that are not columns say which screen: noticescreen is filled when a query joins the layout, and
 * screen is what the front end sends on create or edit and gets echoed back.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * t_notice
 * 公告
 */
@TableName(value = "t_notice", resultMap = "resultMap")
public class Notice extends BaseEntity {

    private static final long serialVersionUID = 8893041752367416312L;

    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 公告类型，2:显示在指定的屏上
     */
    @TableField(value = "notice_types")
    private Integer noticeTypes;
    /**
     * Maps to mod_time and binds from yyyy-MM-dd HH:mm:ss form text.
     */
    @TableField(value = "mod_time")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date modTime;
    /**
     * 公告所在的屏（查询时关联得到）
     */
    @TableField(exist = false)
    private Noticescreen noticescreen;
    /**
     * 公告所在的屏（前台提交、修改时回显）
     */
    @TableField(exist = false)
    private Screen screen;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getNoticeTypes() {
        return noticeTypes;
    }

    public void setNoticeTypes(Integer noticeTypes) {
        this.noticeTypes = noticeTypes;
    }

    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date modTime) {
        this.modTime = modTime;
    }

    public Noticescreen getNoticescreen() {
        return noticescreen;
    }

    /**
     * Setting this alone changes nothing in t_notice, because the field is marked as not existing
     * in the table.
     */
    public void setNoticescreen(Noticescreen noticescreen) {
        this.noticescreen = noticescreen;
    }

    public Screen getScreen() {
        return screen;
    }

    /**
     * Also not a column, so the chosen screen is not saved with the notice row itself.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
