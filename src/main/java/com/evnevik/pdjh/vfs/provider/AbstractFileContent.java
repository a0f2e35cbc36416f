package com.evnevik.pdjh.vfs.provider;

import com.evnevik.pdjh.vfs.FileContent;

/**
 * 文件内容的基类
 */
public abstract class AbstractFileContent implements FileContent
{
}
