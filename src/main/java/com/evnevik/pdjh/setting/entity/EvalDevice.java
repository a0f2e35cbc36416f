/*
 * Holds one t_eval_device row, read through the BaseResultMap result map, and requires a non-blank
 * name and addr when it is validated.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

import org.hibernate.validator.constraints.NotBlank;

/**
 * t_eval_device
 *
 */
@TableName(value = "t_eval_device", resultMap = "BaseResultMap")
public class EvalDevice extends BaseEntity {


    private static final long serialVersionUID = -7707941241194767346L;

    private String name;
    private Integer status;
    private String addr;
    private Integer types;


    /**
     * The constraint sits on the getter, so the validator checks what getName returns. Its message
     * joins a field label key with the shared NotBlank message key.
     */
    @NotBlank(message = "{entity.evaldevice.name}{NotBlank.message}")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Same rule as for name: an addr that is null, empty or only whitespace fails validation.
     */
    @NotBlank(message = "{entity.evaldevice.addr}{NotBlank.message}")
    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public Integer getTypes() {
        return types;
    }

    public void setTypes(Integer types) {
        this.types = types;
    }

}
