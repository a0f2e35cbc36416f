/*
 * Serializable base class giving entities a String primary key marked with the MyBatis-Plus
 * @TableId annotation.
 */
package com.evnevik.pdjh.core.entity;

import com.baomidou.mybatisplus.annotations.TableId;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BaseEntity implements Serializable {

    /**
     * 主键
     */
    @TableId
    protected String id;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}
}
