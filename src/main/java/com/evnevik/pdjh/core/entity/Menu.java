/*
 * Models one entry of t_menu. Its id is supplied by the caller rather than generated, and its name
 * is a message key rather than display text. The parent is kept two ways: parMenu is saved to the
 * pid column through its id, while the pid string, the bound permission id and the child list are
 * not columns and live only in memory. Level 1 marks a top-level menu, and status 1 means enabled
 * and 0 disabled.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * 菜单类
 */
@TableName(value = "t_menu", resultMap = "resultMap")
public class Menu {
    /**
     * 菜单id
     */
    @TableId(type = IdType.INPUT)
    private String id;
    /**
     * 菜单名称(国际化键)
     */
    private String name;
    /**
     * 菜单链接
     */
    private String url;
    /**
     * 显示顺序
     */
    private Integer sort;
    /**
     * 菜单级别,1是顶级菜单
     */
    private Integer level;
    /**
     * 菜单状态:1,启用；0，停用
     */
    private Short status;
    /**
     * 上级菜单
     */
    @TableField(value = "pid", el = "parMenu.id")
    private Menu parMenu;
    /**
     * 上级菜单id
     */
    @TableField(exist = false)
    private String pid;
    /**
     * 绑定的权限id
     */
    @TableField(exist = false)
    private String permId;
    /**
     * 子菜单
     */
    @TableField(exist = false)
    private List<Menu> subMenus = Lists.newArrayList();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Menu getParMenu() {
        return parMenu;
    }

    /**
     * Only parMenu.id is written to pid, so a parent object holding just its id is enough when
     * saving.
     */
    public void setParMenu(Menu parMenu) {
        this.parMenu = parMenu;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Changing pid changes neither parMenu nor what is saved. When moving a menu, keep the two in
     * step.
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPermId() {
        return permId;
    }

    public void setPermId(String permId) {
        this.permId = permId;
    }

    /**
     * Starts as an empty mutable Guava list, so children can be added without a null check.
     */
    public List<Menu> getSubMenus() {
        return subMenus;
    }

    /**
     * Replaces the default list; passing null makes getSubMenus return null.
     */
    public void setSubMenus(List<Menu> subMenus) {
        this.subMenus = subMenus;
    }
}
