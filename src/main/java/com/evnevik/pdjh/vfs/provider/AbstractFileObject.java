/*
 * Base class for file objects, holding the virtual path and the metadata service. Path, name and
 * metadata work from vpath, and mkdir and delete return false until a subclass overrides them.
 * isFile is built on exists and isDirectory, which each subclass supplies.
 */
package com.evnevik.pdjh.vfs.provider;

import com.evnevik.pdjh.vfs.FileObject;
import com.evnevik.pdjh.vfs.service.IMetadataService;

import java.io.IOException;

/**
 * 文件对象的基类
 * 
 * 持有文件的虚拟路径（vpath）及元数据服务，元数据以虚拟路径保存
 */
public abstract class AbstractFileObject implements FileObject
{
    // 文件的虚拟路径
    protected String vpath;

    protected IMetadataService metadataService;

    @Override
    public void setMetadataService(IMetadataService metadataService)
    {
        // Must be called before getMetadata or setMetadata, which use the service with no null
        // check.
        this.metadataService = metadataService;
    }

    @Override
    public String getPath()
    {
        return vpath;
    }

    @Override
    public String getName()
    {
        String path = getPath();
        // Takes the text after the last slash: /docs/a.txt gives a.txt; a path with no slash gives
        // the whole path, because lastIndexOf returns -1 and the substring starts at 0; a path
        // ending in a slash gives an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public boolean mkdir()
        throws IOException
    {
        // Returns false, meaning nothing was created, unless a subclass overrides it.
        return false;
    }

    @Override
    public boolean delete()
        throws IOException
    {
        return false;
    }

    @Override
    public boolean isFile()
        throws IOException
    {
        // Calls exists first, so a missing entry is not a file.
        return exists() && !isDirectory();
    }

    @Override
    public String getMetadata(String name)
        throws IOException
    {
        // Metadata is keyed by the virtual path, not by any storage path a subclass uses.
        return metadataService.getMetadata(vpath, name);
    }

    @Override
    public boolean setMetadata(String name, String value)
        throws IOException
    {
        return metadataService.setMetadata(vpath, name, value);
    }
}
