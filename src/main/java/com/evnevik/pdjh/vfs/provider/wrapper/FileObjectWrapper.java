/*
 * Base for file object decorators: every FileObject method goes straight to the wrapped object, so
 * a subclass overrides only the calls it changes, such as getContent, and inherits the rest. The
 * wrapped object is kept in a protected field for subclasses.
 */
package com.evnevik.pdjh.vfs.provider.wrapper;

import com.evnevik.pdjh.vfs.FileContent;
import com.evnevik.pdjh.vfs.FileObject;
import com.evnevik.pdjh.vfs.service.IMetadataService;

import java.io.IOException;

public abstract class FileObjectWrapper implements FileObject
{
    protected FileObject fileObject;

    public FileObjectWrapper(FileObject fileObject)
    {
        // Not checked for null; a null argument fails on the first delegated call.
        this.fileObject = fileObject;
    }

    @Override
    public String getPath()
    {
        // The wrapper reports the inner object's path, so callers see no difference in paths.
        return fileObject.getPath();
    }

    @Override
    public String getName()
    {
        return fileObject.getName();
    }

    @Override
    public FileContent getContent(int mode)
        throws IOException
    {
        // The natural place for a subclass to wrap the returned content stream.
        return fileObject.getContent(mode);
    }

    @Override
    public boolean create()
        throws IOException
    {
        return fileObject.create();
    }

    @Override
    public boolean mkdir()
        throws IOException
    {
        return fileObject.mkdir();
    }

    @Override
    public boolean delete()
        throws IOException
    {
        return fileObject.delete();
    }

    @Override
    public boolean isFile()
        throws IOException
    {
        // Delegated, not computed from this wrapper's own exists and isDirectory, so a subclass
        // that overrides those two must override this as well.
        return fileObject.isFile();
    }

    @Override
    public boolean isDirectory()
        throws IOException
    {
        return fileObject.isDirectory();
    }

    @Override
    public long getLastModified()
        throws IOException
    {
        return fileObject.getLastModified();
    }

    @Override
    public long getLength()
        throws IOException
    {
        return fileObject.getLength();
    }

    @Override
    public String[] list()
        throws IOException
    {
        return fileObject.list();
    }

    @Override
    public boolean exists()
        throws IOException
    {
        return fileObject.exists();
    }

    @Override
    public String getMetadata(String name)
        throws IOException
    {
        // Metadata stays under the inner object's path.
        return fileObject.getMetadata(name);
    }

    @Override
    public boolean setMetadata(String name, String value)
        throws IOException
    {
        return fileObject.setMetadata(name, value);
    }

    @Override
    public void setMetadataService(IMetadataService metadataService)
    {
        // Forwarded so the inner object, which does the metadata work, gets the service.
        fileObject.setMetadataService(metadataService);
    }
}
