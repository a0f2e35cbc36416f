/*
 * Base class for file systems that keeps the mount target and parameters VFS hands over, plus an
 * injected metadata service. VFS.init calls setTarget and then setParameters before any
 * resolveFile, so subclasses can read both while resolving files.
 */
package com.evnevik.pdjh.vfs.provider;

import com.evnevik.pdjh.vfs.FileSystem;
import com.evnevik.pdjh.vfs.service.IMetadataService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 文件系统的基类
 * 
 * 持有挂载的目标路径、参数及元数据服务
 */
public abstract class AbstractFileSystem implements FileSystem
{
    /**
     * Injected only when the subclass is a Spring bean, which VFS requires since it fetches file
     * systems by bean name.
     */
    @Autowired
    protected IMetadataService metadataService;

    // 挂载的目标路径
    private String target;

    private Map<String, String> parameters = new HashMap<String, String>();

    /**
     * @return 文件系统的名称，默认为类名去掉 FileSystem 后的小写，如 jdbc
     */
    @Override
    public String getName()
    {
        // Strips a trailing FileSystem from the simple class name and lowercases it:
        // JdbcFileSystem gives jdbc; a class whose name does not end that way gives its whole name
        // in lower case.
        return StringUtils.removeEnd(getClass().getSimpleName(), "FileSystem").toLowerCase();
    }

    public String getTarget()
    {
        return target;
    }

    @Override
    public void setTarget(String target)
    {
        this.target = target;
    }

    public Map<String, String> getParameters()
    {
        return parameters;
    }

    @Override
    public void setParameters(Map<String, String> parameters)
        throws Exception
    {
        // Null becomes an empty map, so getParameters never returns null. Declared to throw
        // Exception so overriding subclasses can reject bad parameters, which VFS.init then logs
        // and skips.
        this.parameters = parameters != null ? parameters : new HashMap<String, String>();
    }
}
