/*
 * Maps one hardware server row of t_hardware_server and adds a master flag stored in
 * master_ser_type. The flag is 1 for the master server and 0 otherwise, and the setter accepts any
 * Integer or null without checking.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

/**
 * t_hardware_server
 * 硬件服务器表
 */
@TableName("t_hardware_server")
public class HardwareServer extends BaseEntity {

    private static final long serialVersionUID = 5137562240945623918L;

    /**
     * 是否主硬件 0:否 1:是
     */
    @TableField(value = "master_ser_type")
    private Integer masterSerType;

    public Integer getMasterSerType() {
        return masterSerType;
    }

    public void setMasterSerType(Integer masterSerType) {
        this.masterSerType = masterSerType;
    }
}
