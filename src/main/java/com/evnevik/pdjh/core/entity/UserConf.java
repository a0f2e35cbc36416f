/*
 * Stores one per-user setting in t_user_conf as a user id, a configuration type and a value, all
 * plain strings kept exactly as given. The type values are named in ConstantUtil.UserConfType.
 * Because confValue is text, a numeric or boolean setting has to be parsed by whoever reads it.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableName;

/**
 * 用户配置类
 */
@TableName(value = "t_user_conf", resultMap = "BaseResultMap")
public class UserConf extends BaseEntity {

    /**
     * 用户id
     */
    private String userId;
    /**
     * 配置类型,见 ConstantUtil.UserConfType
     */
    private String confType;
    /**
     * 配置值
     */
    private String confValue;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConfType() {
        return confType;
    }

    public void setConfType(String confType) {
        this.confType = confType;
    }

    public String getConfValue() {
        return confValue;
    }

    public void setConfValue(String confValue) {
        this.confValue = confValue;
    }
}
