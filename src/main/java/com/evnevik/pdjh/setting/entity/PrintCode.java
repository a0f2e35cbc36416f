/*
 * Holds one t_print_code row: a named source text with status and use codes, plus the time and
 * user of its last change.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;
import com.evnevik.pdjh.core.entity.User;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

@TableName("t_print_code")
public class PrintCode extends BaseEntity {

    private static final long serialVersionUID = -5163163640163580331L;
    private String name;
    @TableField(value = "source_code")
    private String sourceCode;
    private Integer status;
    @TableField(value = "use_for")
    private Integer useFor;
    /**
     * When Spring binds a request value into this field, it parses text in the pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    @TableField(value = "mod_time")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date modTime;
    /**
     * Only the referenced user's id reaches the mod_user column, taken through the el path
     * modUser.id. The rest of the User object is not stored in this table.
     */
    @TableField(value = "mod_user", el = "modUser.id")
    private User modUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUseFor() {
        return useFor;
    }

    public void setUseFor(Integer useFor) {
        this.useFor = useFor;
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
