/*
 * Maps one row of t_vfs_content, which stores a file or directory under its full path together
 * with its type, times, length and byte content.
 */
package com.evnevik.pdjh.vfs.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;

import java.util.Date;

/**
 * t_vfs_content 虚拟文件系统的文件及文件夹
 */
@TableName(value = "t_vfs_content", resultMap = "resultMap")
public class Content {

    // 文件的完整路径
    @TableId(value = "path", type = IdType.INPUT)
    private String path;
    // 类型：file 或 directory
    private String type;
    /**
     * Set when the entry is first stored.
     */
    private Date createTime;
    /**
     * Updated when content is written; ContentMapper.setContent takes it among its parameters.
     */
    private Date lastModifiedTime;
    // 文件长度
    private long length;
    // 文件内容
    private byte[] content;

    /**
     * The path is the primary key and is supplied by the caller, since IdType.INPUT makes
     * MyBatis-Plus generate no id.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Stored apart from the bytes so the size can be read through
     * ContentMapper.getContentWithoutByte without loading the content.
     */
    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
