/*
 * Holds a short type code and a top node name for the department tree.
 */
package com.evnevik.pdjh.common.vo.core;

public class DeptTreeSettingVo {
    /**
     * Defaults to 1 when no type is ever set.
     */
    private short type = 1;
    private String topNodeName;

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public String getTopNodeName() {
        return topNodeName;
    }

    public void setTopNodeName(String topNodeName) {
        this.topNodeName = topNodeName;
    }
}
