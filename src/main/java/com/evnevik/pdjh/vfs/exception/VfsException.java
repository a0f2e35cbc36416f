/*
 * Virtual file system error that extends IOException, so it travels through the FileObject and
 * FileContent methods without new throws clauses.
 */
package com.evnevik.pdjh.vfs.exception;

import java.io.IOException;

/**
 * 虚拟文件系统异常，消息为错误代码（如 EXCEPTION_VFS_00001）
 */
public class VfsException extends IOException
{
    private static final long serialVersionUID = 1L;

    public VfsException(String message)
    {
        super(message);
    }

    public VfsException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
