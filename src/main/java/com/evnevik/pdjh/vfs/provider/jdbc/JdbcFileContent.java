/*
 * Keeps a whole file's bytes in memory and serves them as a seekable stream. On flush it writes
 * the full array back to the content service. Reads advance an int offset that is mirrored in
 * pointer, writes grow the array and set dirty, and close flushes only when dirty. Every stream
 * method checks opened first, so nothing works after close. Callers set the content service, path
 * and mode before writing or flushing, as JdbcFileObject.getContent does.
 */
package com.evnevik.pdjh.vfs.provider.jdbc;

import com.evnevik.pdjh.vfs.exception.VfsException;
import com.evnevik.pdjh.vfs.provider.AbstractFileContent;
import com.evnevik.pdjh.vfs.service.IContentService;

import java.io.IOException;
import java.util.Date;

public class JdbcFileContent extends AbstractFileContent
{
    /**
     * Starts true; close clears it, and from then on checkFileOpened rejects every stream method.
     * Being transient, it is left out of Java serialization.
     */
    protected transient boolean opened = true;

    protected int mode = 0;

    /**
     * Reported position. read and setPointer keep it equal to offset, while write neither reads
     * nor moves it.
     */
    protected long pointer = 0;

    protected String path = null;

    protected boolean isFile = false;

    protected Date createTime = null;

    protected Date lastModifiedTime = null;

    protected long length = 0;

    protected byte content[] = null;

    protected boolean dirty = false;

    private IContentService contentService;

    private int offset = 0;

    public void setContentService(IContentService contentService)
    {
        this.contentService = contentService;
    }

    public byte[] getContent()
    {
        return content;
    }

    /**
     * The length is taken from the array, so passing null throws NullPointerException.
     */
    public void setContent(byte[] content)
    {
        this.content = content;
        this.length = this.content.length;
    }

    public Date getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }

    public boolean isFile()
    {
        return isFile;
    }

    public void setFile(boolean isFile)
    {
        this.isFile = isFile;
    }

    public Date getLastModifiedTime()
    {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Date lastModifiedTime)
    {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    @Override
    public void close() throws IOException
    {
        checkFileOpened();
        if (dirty)
        {
            flush();
        }
        opened = false;

    }

    /**
     * Copies at most the bytes left after offset. Example: with 10 bytes and offset 8, asking for
     * 5 copies 2, moves offset and pointer to 10 and returns 2; the next call returns -1.
     */
    @Override
    public int read(byte[] buf, int off, int len)
        throws IOException
    {
        checkFileOpened();
        if (offset >= content.length)
        {
            return -1;
        }

        int length = len;
        if (content.length < offset + len)
        {
            length = content.length - offset;
        }

        System.arraycopy(content, offset, buf, off, length);
        offset += length;
        pointer = offset;
        return length;
    }

    @Override
    public void flush()
        throws IOException
    {
        checkFileOpened();

        // only write mode (1) may persist content
        if (mode != 1)
        {
            throw new VfsException("EXCEPTION_VFS_00001");
        }

        contentService.setContent(path, content);

    }

    /**
     * Grows the array to off + len when it is too short, keeping its first off bytes, and never
     * shrinks it. Bytes are copied from buf index 0 into content at off. Example: a 4-byte array
     * with off 2 and len 5 becomes 7 bytes.
     */
    @Override
    public void write(byte[] buf, int off, int len)
        throws IOException
    {
        checkFileOpened();

        if (mode != 1)
        {
            throw new VfsException("EXCEPTION_VFS_00001");
        }

        if (content == null)
        {
            content = new byte[len + off];
        }
        else if (content.length < off + len)
        {
            byte[] bytes = new byte[off + len];
            System.arraycopy(content, 0, bytes, 0, off);
            content = bytes;
        }

        System.arraycopy(buf, 0, content, off, len);
        length = content.length;

        dirty = true;
    }

    @Override
    public long getPointer()
        throws IOException
    {
        checkFileOpened();

        return pointer;
    }

    @Override
    public void setPointer(long position)
        throws IOException
    {
        checkFileOpened();

        pointer = position;
        offset = (int) position;
    }

    @Override
    public long getLength()
        throws IOException
    {
        checkFileOpened();

        return length;
    }

    /**
     * Truncates or zero-pads the array. Example: 5 bytes set to 3 keeps the first 3; set to 8
     * keeps all 5 and appends 3 zeros. Only a real size change sets dirty, and with no array only
     * the length field changes.
     */
    @Override
    public void setLength(long length)
        throws IOException
    {
        checkFileOpened();

        this.length = length;

        if (content != null)
        {
            if (content.length != length)
            {
                byte[] bytes = new byte[(int) length];

                System.arraycopy(
                    content, 0, bytes, 0,
                        length > content.length ? content.length : (int) length);
                content = bytes;

                dirty = true;
            }
        }
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    protected void checkFileOpened()
        throws VfsException
    {
        if (!opened)
        {
            throw new VfsException("EXCEPTION_VFS_00003");
        }
    }
}
