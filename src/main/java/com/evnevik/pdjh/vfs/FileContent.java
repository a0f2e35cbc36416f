package com.evnevik.pdjh.vfs;

import java.io.IOException;

/**
 * 文件内容
 * 
 * 以随机访问的方式读、写一个文件的内容，用完须关闭
 */
public interface FileContent
{
    /**
     * 关闭，写模式下未保存的内容将被保存
     */
    void close()
        throws IOException;

    /**
     * 读取内容到buf，返回实际读取的长度，到达文件尾返回-1
     */
    int read(byte[] buf, int off, int len)
        throws IOException;

    /**
     * 保存写入的内容
     */
    void flush()
        throws IOException;

    /**
     * 写入内容
     */
    void write(byte[] buf, int off, int len)
        throws IOException;

    /**
     * 获取当前读、写操作的位置
     */
    long getPointer()
        throws IOException;

    /**
     * 设置当前读、写操作的位置
     */
    void setPointer(long position)
        throws IOException;

    /**
     * 获取文件的长度
     */
    long getLength()
        throws IOException;

    /**
     * 设置文件的长度
     */
    void setLength(long length)
        throws IOException;
}
