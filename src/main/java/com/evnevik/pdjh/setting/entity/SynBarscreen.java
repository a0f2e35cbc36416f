/*
 * Maps one bar screen configuration row of t_syn_barscreen: the screen address and its layout,
 * both kept as free text with no format checked here.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

/**
 * t_syn_barscreen
 * 条形屏配置
 */
@TableName("t_syn_barscreen")
public class SynBarscreen extends BaseEntity {

    private static final long serialVersionUID = -3361870046253316410L;

    /**
     * 屏地址
     */
    private String address;
    /**
     * 布局
     */
    private String layout;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }
}
