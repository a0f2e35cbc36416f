/*
 * Describes one rating option in t_evaluation: a name, a score, a status, a flag for the default
 * option, and when and by whom it was last changed. The last editor is saved as mod_user through
 * modUser.id, so only that user's id is persisted. modTime binds from yyyy-MM-dd HH:mm:ss form
 * text, and reads go through the resultMap result map.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;
import com.evnevik.pdjh.core.entity.User;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * t_evaluation
 * 评价主表
 */
@TableName(value = "t_evaluation", resultMap = "resultMap")
public class Evaluation extends BaseEntity {

    private static final long serialVersionUID = -2394311629542866047L;

    /**
     * 评价名称
     */
    private String name;
    /**
     * 分数
     */
    private Integer score;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 是否默认评价 0:否 1:是
     */
    @TableField(value = "default_eval")
    private Integer defaultEval;
    /**
     * Maps to the mod_time column.
     */
    @TableField(value = "mod_time")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date modTime;
    @TableField(value = "mod_user", el = "modUser.id")
    private User modUser;

    /**
     * Kept because declaring the three-argument constructor removes Java's implicit no-argument
     * one, which MyBatis and JSON binding need.
     */
    public Evaluation() {
    }

    /**
     * 构造方法
     *
     * @param id    评价id
     * @param name  评价名称
     * @param score 分数
     */
    public Evaluation(String id, String name, Integer score) {
        // Sets the inherited id together with name and score; status, the default flag and the
        // modification fields stay null.
        this.id = id;
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDefaultEval() {
        return defaultEval;
    }

    /**
     * The setter does not enforce the 0 or 1 rule; any Integer, or null, is stored as given.
     */
    public void setDefaultEval(Integer defaultEval) {
        this.defaultEval = defaultEval;
    }

    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date modTime) {
        this.modTime = modTime;
    }

    public User getModUser() {
        return modUser;
    }

    public void setModUser(User modUser) {
        this.modUser = modUser;
    }
}
