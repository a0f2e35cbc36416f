/*
 * Abstract decorator for FileContent that forwards every call unchanged to a wrapped instance.
 * Subclasses override only the operations whose behaviour they change.
 */
package com.evnevik.pdjh.vfs.provider.wrapper;

import com.evnevik.pdjh.vfs.FileContent;

import java.io.IOException;

public abstract class FileContentWrapper implements FileContent
{
    /**
     * Delegate that receives each call; if it is null, every forwarded call throws
     * NullPointerException.
     */
    protected FileContent fileContent;

    public FileContentWrapper(FileContent fileContent)
    {
        this.fileContent = fileContent;
    }

    /**
     * An overriding subclass must call fileContent itself to keep the delegate's close, flush or
     * stream behaviour.
     */
    @Override
    public void close()
        throws IOException
    {
        fileContent.close();
    }

    @Override
    public int read(byte[] buf, int off, int len)
        throws IOException
    {
        return fileContent.read(buf, off, len);
    }

    @Override
    public void flush()
        throws IOException
    {
        fileContent.flush();
    }

    @Override
    public void write(byte[] buf, int off, int len)
        throws IOException
    {
        fileContent.write(buf, off, len);
    }

    @Override
    public long getPointer()
        throws IOException
    {
        return fileContent.getPointer();
    }

    @Override
    public void setPointer(long position)
        throws IOException
    {
        fileContent.setPointer(position);
    }

    @Override
    public long getLength()
        throws IOException
    {
        return fileContent.getLength();
    }

    @Override
    public void setLength(long length)
        throws IOException
    {
        fileContent.setLength(length);
    }
}
