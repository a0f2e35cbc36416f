/*
 * Holds one metadata entry of t_vfs_metadata: a value stored under a file path and a name.
 */
package com.evnevik.pdjh.vfs.entity;

/**
 * t_vfs_metadata 文件的元数据（路径、名称、值）
 */
public class Metadata {

    private String path;
    private String name;
    private String value;

    /**
     * Lets mapping code create an instance and fill it through the setters.
     */
    public Metadata() {
    }

    /**
     * Builds a complete entry in one step.
     */
    public Metadata(String path, String name, String value) {
        this.path = path;
        this.name = name;
        this.value = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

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
