/*
 * Records one login in t_login_log with the account, the user id and the login time, read through
 * the BaseResultMap result map.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableName;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 登录日志类
 */
@TableName(value = "t_login_log", resultMap = "BaseResultMap")
public class LoginLog extends BaseEntity {

    /**
     * 登录账号
     */
    private String account;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 登录时间
     */
    private Date loginTime;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The format sits on the getter, so Spring applies yyyy-MM-dd HH:mm:ss to the loginTime
     * property when it binds or formats it. Two in the afternoon, for example, appears as 14:00:00
     * in the time part.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }
}
