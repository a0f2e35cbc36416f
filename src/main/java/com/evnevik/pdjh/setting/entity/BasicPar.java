/*
 * Stores one system base parameter in t_basic_par as a name and value pair of plain strings, read
 * through the BaseResultMap result map. Neither setter trims or checks its input, so a name with
 * stray spaces is stored as a distinct name.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

/**
 * t_basic_par
 * 系统基础参数，名称见{@link BasicPars}
 */
@TableName(value = "t_basic_par", resultMap = "BaseResultMap")
public class BasicPar extends BaseEntity {

    private static final long serialVersionUID = 3620916420437398351L;

    /**
     * 参数名称
     */
    private String name;
    /**
     * 参数值
     */
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
