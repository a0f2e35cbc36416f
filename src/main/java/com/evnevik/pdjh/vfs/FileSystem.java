package com.evnevik.pdjh.vfs;

import java.io.IOException;
import java.util.Map;

/**
 * 文件系统
 * 
 * 挂载在目标路径（target）下，按路径解析文件对象
 */
public interface FileSystem
{
    /**
     * @return 文件系统的名称
     */
    String getName();

    /**
     * 解析文件
     * @param filename 文件的完整路径
     */
    FileObject resolveFile(String filename)
        throws IOException;

    /**
     * 设置挂载的目标路径
     */
    void setTarget(String target);

    /**
     * 设置文件系统的参数
     */
    void setParameters(Map<String, String> parameters)
        throws Exception;
}
