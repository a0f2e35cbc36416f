/*
 * Abstract decorator for FileSystem that forwards resolveFile, setTarget and setParameters
 * unchanged to the wrapped system. Subclasses override just the calls they alter.
 */
package com.evnevik.pdjh.vfs.provider.wrapper;

import com.evnevik.pdjh.vfs.FileObject;
import com.evnevik.pdjh.vfs.FileSystem;

import java.io.IOException;
import java.util.Map;

public abstract class FileSystemWrapper implements FileSystem
{
    /**
     * Target and parameters are stored only in this delegate.
     */
    protected FileSystem fileSystem;

    public FileSystemWrapper(FileSystem fileSystem)
    {
        this.fileSystem = fileSystem;
    }

    @Override
    public FileObject resolveFile(String filename)
        throws IOException
    {
        return fileSystem.resolveFile(filename);
    }

    @Override
    public void setTarget(String target)
    {
        fileSystem.setTarget(target);
    }

    @Override
    public void setParameters(Map<String, String> parameter)
        throws Exception
    {
        fileSystem.setParameters(parameter);
    }
}
