/*
 * Department record mapped to t_dept, with its validation declared on the getters. The parent
 * department and the adding and modifying users are stored as id columns through el paths such as
 * parDept.id. When writing, only the nested object's id is read. The group sequence checks First,
 * then Second, then the class's own default constraints, and it stops at the first group that
 * fails. equals and hashCode use the id alone.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.evnevik.pdjh.common.validator.groups.First;
import com.evnevik.pdjh.common.validator.groups.Second;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.GroupSequence;
import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 部门类
 */
@TableName(value = "t_dept", resultMap = "resultMap")
@GroupSequence({First.class, Second.class, Dept.class})
public class Dept {
    /**
     * 部门id
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * 部门名称
     */
    private String name;

    /**
     * 部门简称
     */
    private String shortName;

    /**
     * 部门code
     */
    private String code;

    /**
     * 1是部门;2是科室
     */
    private Short types;

    /**
     * 1启用；0停用
     */
    private Short status;

    /**
     * 添加时间
     */
    private Date addTime;

    /**
     * 最后一次修改时间
     */
    private Date modTime;

    /**
     * 上级部门
     */
    @TableField(value = "pid", el = "parDept.id")
    private Dept parDept;

    /**
     * 添加人
     */
    @TableField(value = "add_user", el = "addUser.id")
    private User addUser;

    /**
     * 修改人
     */
    @TableField(value = "mod_user", el = "modUser.id")
    private User modUser;

    /**
     * 显示顺序
     */
    private Integer sort;

    /**
     * 构造方法
     *
     * @param id 部门id
     */
    public Dept(String id) {
        // Builds an id-only instance, useful as a reference such as a parent link whose other
        // fields stay null.
        this.id = id;
    }

    public Dept() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 下级用户
     */
    @TableField(exist = false)
    private List<User> underUsers;

    // Held in memory only: the field is marked as not a column, and this getter is hidden from
    // JSON output.
    @JsonIgnore
    public List<User> getUnderUsers() {
        return underUsers;
    }

    public void setUnderUsers(List<User> underUsers) {
        this.underUsers = underUsers;
    }

    // Excluded from Jackson serialization, though the user is still persisted through its add_user
    // id column.
    @JsonIgnore
    public User getAddUser() {
        return addUser;
    }

    public void setAddUser(User addUser) {
        this.addUser = addUser;
    }

    @JsonIgnore
    public User getModUser() {
        return modUser;
    }

    public void setModUser(User modUser) {
        this.modUser = modUser;
    }

    // Not ignored for JSON, so serializing a department also serializes its parent, and that
    // parent's parent, up to the first null.
    public Dept getParDept() {
        return parDept;
    }

    public void setParDept(Dept parDept) {
        this.parDept = parDept;
    }

    // The blank check runs in group First. The 500-character limit in Second runs only if First
    // passes.
    @NotBlank(message = "{entity.dept.name}{NotBlank.message}", groups = First.class)
    @Length(max = 500, message = "{entity.dept.name}{Length.message}", groups = Second.class)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Trimming on set means a value of only spaces becomes empty and fails @NotBlank. For
        // example, "  IT  " is stored and measured as "IT".
        this.name = name == null ? null : name.trim();
    }

    @Length(max = 200, message = "{entity.dept.short.name}{Length.message}", groups = Second.class)
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName == null ? null : shortName.trim();
    }

    // No groups are given, so this limit runs in the default step, last in the sequence, with the
    // validator's stock message.
    @Length(max = 50)
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code == null ? null : code.trim();
    }

    public Short getTypes() {
        return types;
    }

    public void setTypes(Short types) {
        this.types = types;
    }

    // Also in the default step, so a null status is reported only after the First and Second
    // checks pass.
    @NotNull
    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date modTime) {
        this.modTime = modTime;
    }

    // Checked in the default step. A sort of 10000 fails, while a null sort passes because @Max
    // accepts null.
    @Max(value = 9999, message = "{entity.dept.sort}{Max.message}")
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }


    // The primary key value is the id itself.
    protected Serializable pkVal() {
        return this.id;
    }

    // Equal only when this id is non-null and equals the other's id. Two id-less departments are
    // unequal unless they are the same reference.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Dept) {
            Dept other = (Dept) obj;
            if (this.id == null) {
                return false;
            }
            return this.id.equals(other.getId());
        }
        return false;
    }

    // Consistent with equals: a null id hashes to 0, otherwise the id's own hash is used.
    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }
}
