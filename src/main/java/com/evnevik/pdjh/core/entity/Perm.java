/*
 * Permission record mapped to t_perm, forming a tree through its parent permission and recording
 * the last modifying user. Both links are stored as id columns through el paths. Validation on the
 * getters runs in group First, then Second, then the class's default group, stopping at the first
 * failure. connPath lives in memory only, and equals and hashCode use the id alone.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.evnevik.pdjh.common.validator.groups.First;
import com.evnevik.pdjh.common.validator.groups.Second;

import java.util.Date;

import javax.validation.GroupSequence;
import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 权限类
 */
@TableName(value = "t_perm", resultMap = "resultMap")
@GroupSequence({First.class, Second.class, Perm.class})
public class Perm {
    /**
     * 表id
     */
    @TableId(type = IdType.INPUT)
    protected String id;
    /**
     * 权限名称
     */
    private String name;
    /**
     * 权限编码。如:project等，操作需添加方法名例如：project:edit
     */
    private String code;
    /**
     * 显示顺序
     */
    private Short sort;
    /**
     * 权限说明
     */
    private String comments;
    /**
     * 权限状态
     */
    private Short status;
    /**
     * 权限类型;0是查看类，1是操作类
     */
    private String types;
    /**
     * 最后一次修改时间
     */
    private Date modTime;
    /**
     * 上级权限
     */
    @TableField(value = "pid", el = "parPerm.id")
    private Perm parPerm;
    /**
     * 最后一次修改人
     */
    @TableField(el = "modUser.id", value = "mod_user")
    private User modUser;

    /**
     * 链接路径
     */
    @TableField(exist = false)
    private String connPath;

    /**
     * 版本
     */
    private Short legacy;

    public Perm() {

    }

    // Builds an id-only instance, useful as a reference such as a parent link.
    public Perm(String id) {
        this.id = id;
    }

    // The path is never stored in t_perm, because the field is marked as not a column.
    public String getConnPath() {
        return connPath;
    }

    public void setConnPath(String connPath) {
        this.connPath = connPath;
    }

    // Not hidden from JSON, so a permission serializes its whole parent chain up to the root.
    public Perm getParPerm() {
        return parPerm;
    }

    public void setParPerm(Perm parPerm) {
        this.parPerm = parPerm;
    }

    // Unlike in Dept, the modifying user is serialized along with the permission.
    public User getModUser() {
        return modUser;
    }

    public void setModUser(User modUser) {
        this.modUser = modUser;
    }

    // After First confirms a non-blank name, Second caps it at 200 characters.
    @NotBlank(message = "{entity.perm.name}{NotBlank.message}", groups = First.class)
    @Length(min = 1, max = 200, message = "{entity.perm.name}{Length.message}", groups = Second.class)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getCode() {
        return code;
    }

    // The code is trimmed on set but carries no validation constraint.
    public void setCode(String code) {
        this.code = code == null ? null : code.trim();
    }

    // Checked in the default step. A sort of 100 fails, while a null sort passes.
    @Max(value = 99, message = "{entity.perm.sort}{Max.message}")
    public Short getSort() {
        return sort;
    }

    public void setSort(Short sort) {
        this.sort = sort;
    }

    @Length(max = 200, message = "{entity.perm.describe}{Length.message}", groups = Second.class)
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments == null ? null : comments.trim();
    }

    // Required in the default step, so it is reported only after the First and Second checks pass.
    @NotNull
    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    // At most one character after trimming. For example, "1" passes and "10" fails, while empty
    // and null both pass.
    @Length(max = 1, message = "{entity.perm.type}{Length.message}", groups = Second.class)
    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types == null ? null : types.trim();
    }

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date modTime) {
        this.modTime = modTime;
    }

    // Equality rests on ids. A null argument or a null id on this side returns false; otherwise
    // the ids are compared with String.equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Perm) {
            Perm other = (Perm) obj;
            if (this.id == null) {
                return false;
            }
            return this.id.equals(other.getId());
        }
		return false;
	}

    // Hashes only the id, with 0 for a null id, to match equals.
    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Parent and modifying user print through their own toString, so a parent chain prints
        // recursively. legacy and the rest are not all included: legacy is left out.
        return "Perm{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", sort=" + sort +
                ", comments='" + comments + '\'' +
                ", status=" + status +
                ", types='" + types + '\'' +
                ", modTime=" + modTime +
                ", parPerm=" + parPerm +
                ", modUser=" + modUser +
                ", connPath='" + connPath + '\'' +
                '}';
    }

    // The version value takes no part in equality or toString.
    public Short getLegacy() {
        return legacy;
    }

    public void setLegacy(Short legacy) {
        this.legacy = legacy;
    }
}
