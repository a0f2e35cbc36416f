/*
 * Describes one node for a zTree view: id, display name, optional code and type, parent id, sort
 * order, and the checked, open and checkbox-disabled flags. Nodes refer to their parent through
 * pid. subTree holds the children and starts as an empty mutable list, so children can be appended
 * without a null check. Only icon, findParent and subTree have setters; every other field is fixed
 * by a constructor.
 */
package com.evnevik.pdjh.common.vo.core;

import java.util.ArrayList;
import java.util.List;

/**
 * ztree 树节点
 */
public class ZTreeVo {
    /**
     * 节点id
     */
    private String id;
    /**
     * 节点名称
     */
    private String name;
    /**
     * 节点编码
     */
    private String code;
    /**
     * 节点类型
     */
    private String types;
    /**
     * 父节点id
     */
    private String pid;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 是否选中
     */
    private boolean checked;
    /**
     * 是否展开
     */
    private boolean open;
    /**
     * 是否禁止勾选
     */
    private boolean chkDisabled;
    /**
     * 图标路径
     */
    private String icon;
    /**
     * 是否已找到父节点
     */
    private boolean findParent;
    /**
     * 子节点
     */
    private List<ZTreeVo> subTree = new ArrayList<ZTreeVo>();

    /**
     * Full constructor. The two shorter ones delegate here and pass null for every field they
     * omit.
     */
    public ZTreeVo(String id, String name, String code, String types, String pid, Integer sort,
                   boolean checked, boolean open, boolean chkDisabled) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.types = types;
        this.pid = pid;
        this.sort = sort;
        this.checked = checked;
        this.open = open;
        this.chkDisabled = chkDisabled;
    }

    /**
     * Leaves types and sort null, so any ordering by sort has to handle null for nodes built this
     * way.
     */
    public ZTreeVo(String id, String name, String code, String pid, boolean checked, boolean open,
                   boolean chkDisabled) {
        this(id, name, code, null, pid, null, checked, open, chkDisabled);
    }

    /**
     * Leaves code, types and sort null, for nodes known only by id, name and parent.
     */
    public ZTreeVo(String id, String name, String pid, boolean checked, boolean open, boolean chkDisabled) {
        this(id, name, null, null, pid, null, checked, open, chkDisabled);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getTypes() {
        return types;
    }

    public String getPid() {
        return pid;
    }

    public Integer getSort() {
        return sort;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isChkDisabled() {
        return chkDisabled;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isFindParent() {
        return findParent;
    }

    /**
     * findParent is the only field a caller can use to mark a node as already attached under a
     * parent.
     */
    public void setFindParent(boolean findParent) {
        this.findParent = findParent;
    }

    public List<ZTreeVo> getSubTree() {
        return subTree;
    }

    /**
     * Replacing the list drops the default instance, and passing null makes getSubTree return
     * null.
     */
    public void setSubTree(List<ZTreeVo> subTree) {
        this.subTree = subTree;
    }
}
