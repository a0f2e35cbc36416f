/*
 * Defines one file or directory of the virtual file system: path and name, existence and type
 * checks, content access in read or write mode, create, mkdir, delete, listing and metadata by
 * name. Content is reached through getContent, which returns a FileContent the caller must close.
 * Metadata calls depend on the metadata service passed in through setMetadataService.
 */
package com.evnevik.pdjh.vfs;

import com.evnevik.pdjh.vfs.service.IMetadataService;

import java.io.IOException;

/**
 * 文件对象
 * 
 * 虚拟文件系统中的一个文件或文件夹
 */
public interface FileObject
{
    /**
     * @return 文件对象的路径
     */
    String getPath();

    /**
     * @return 文件名（不含路径）
     */
    String getName();

    /**
     * 获取文件的内容
     * @param mode 访问模式：0为读，1为写
     */
    FileContent getContent(int mode)
        throws IOException;

    /**
     * 创建文件，不存在的上级文件夹一并创建
     */
    boolean create()
        throws IOException;

    /**
     * 创建文件夹，上级文件夹一并创建
     */
    boolean mkdir()
        throws IOException;

    /**
     * 删除文件或文件夹（含其下所有文件）
     */
    boolean delete()
        throws IOException;

    /**
     * True for an existing entry that is not a directory.
     */
    boolean isFile()
        throws IOException;

    boolean isDirectory()
        throws IOException;

    long getLastModified()
        throws IOException;

    /**
     * Length of the file content.
     */
    long getLength()
        throws IOException;

    /**
     * @return 文件夹下一级文件及文件夹的名字
     */
    String[] list()
        throws IOException;

    /**
     * Whether an entry exists at this path.
     */
    boolean exists()
        throws IOException;

    /**
     * @return 文件的元数据值
     */
    String getMetadata(String name)
        throws IOException;

    /**
     * 设置文件的元数据
     */
    boolean setMetadata(String name, String value)
        throws IOException;

    /**
     * The base class in this package keeps this service and routes both metadata calls through it.
     */
    void setMetadataService(IMetadataService metadataService);
}
