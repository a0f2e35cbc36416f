/*
 * Represents one path in the content store and caches its metadata record without bytes, which is
 * loaded when the content service is injected. That cached record answers exists, isFile,
 * isDirectory, length and last-modified time, and create, mkdir and delete update it. getContent
 * builds a JdbcFileContent filled with the stored bytes. setContentService must run before any
 * other call, as JdbcFileSystem.resolveFile ensures.
 */
package com.evnevik.pdjh.vfs.provider.jdbc;

import com.evnevik.pdjh.vfs.FileContent;
import com.evnevik.pdjh.vfs.entity.Content;
import com.evnevik.pdjh.vfs.exception.VfsException;
import com.evnevik.pdjh.vfs.provider.AbstractFileObject;
import com.evnevik.pdjh.vfs.service.IContentService;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JdbcFileObject extends AbstractFileObject
{
    private static Logger log = LoggerFactory.getLogger(JdbcFileObject.class);

    /**
     * Root prefix of the file system; create stops climbing parents once a path is no longer than
     * this.
     */
    private String target = "/";

    private Content content = null;

    private IContentService contentService;

    public JdbcFileObject(String vpath, String target)
    {
        this.vpath = vpath;
        this.target = target;
    }

    public void setContentService(IContentService vfsContentService)
    {
        this.contentService = vfsContentService;
        content = contentService.getContentWithoutByte(vpath);
    }

    @Override
    public FileContent getContent(int mode)
        throws IOException
    {
        try
        {
            if (content != null)
            {
                JdbcFileContent fileContent = new JdbcFileContent();
                fileContent.setContentService(contentService);
                fileContent.setPath(vpath);
                fileContent.setCreateTime(content.getCreateTime());
                fileContent.setFile(isFile());
                fileContent.setLastModifiedTime(content.getLastModifiedTime());
                // This runs while the array is still null, so it only sets the length field.
                // Loaded bytes then replace it with the array's size.
                fileContent.setLength(content.getLength());

                byte[] bytes = contentService.getBytes(vpath);
                if (bytes != null)
                {
                    fileContent.setContent(bytes);
                }
                fileContent.setMode(mode);

                return fileContent;
            }
            else
            {
                // With no record, this returns an empty content with no array, ready for a first
                // write.
                JdbcFileContent fileContent = new JdbcFileContent();
                fileContent.setContentService(contentService);
                fileContent.setPath(vpath);
                fileContent.setMode(mode);
                return fileContent;
            }
        }
        catch (Exception e)
        {
            // Any failure, including one from the service, surfaces as this VfsException with the
            // cause attached.
            throw new VfsException("EXCEPTION_VFS_00008", e);
        }
    }

    /**
     * Creates the file and then the missing parents, each with a trailing slash. Example with
     * vpath "/a/b/c.txt" and target "/": it creates "/a/b/c.txt" as a file, then "/a/b/" and "/a/"
     * as directories. It stops at "/", which is not longer than target, or at any path that
     * already exists. Errors are logged, and the result tells whether anything was created before
     * them.
     */
    @Override
    public boolean create()
        throws IOException
    {
        boolean result = false;

        try
        {
            String type = "file";
            String path = vpath.toString();

            // create the entry, then walk up creating missing parent directories
            while (!contentService.isExist(path))
            {
                Content c = contentService.create(path, type);
                if (content == null)
                {
                    content = c;
                }

                // Drops the last character, then cuts after the previous slash, so "/a/b/c.txt"
                // gives "/a/b/" and "/a/b/" gives "/a/".
                path = path.substring(0, path.substring(0, path.length() - 1)
                    .lastIndexOf('/') + 1);

                result = true;

                if (!"".equals(path) && path.length() > target.length())
                {
                    JdbcFileObject parent = new JdbcFileObject(path, target);

                    if (!parent.exists())
                    {
                        type = "directory";
                    }
                    else
                    {
                        break;
                    }
                }
                else
                {
                    break;
                }
            }
        }
        catch (Exception e)
        {
            log.error(e.getMessage(), e);
        }

        return result;
    }

    /**
     * Always creates vpath first, then parents without a trailing slash until one exists in either
     * form. Example: "/x/y" creates "/x/y", then "/x" if it is absent, and stops when cutting
     * yields "".
     */
    @Override
    public boolean mkdir()
        throws IOException
    {
        boolean result = false;

        try
        {
            String type = "directory";

            String path = vpath.toString();

            while (true)
            {
                Content c = contentService.create(path, type);
                // This is true only on the first pass, so the cache holds the requested directory,
                // not a parent.
                if (path.equals(vpath))
                {
                    content = c;
                }
                result = true;

                path = path.substring(0, path.lastIndexOf('/'));

                // stop at the root or at a directory that already exists
                if ("".equals(path) || contentService.isExist(path) || contentService.isExist(path + "/"))
                {
                    break;
                }
            }
        }
        catch (Exception e)
        {
            log.error(e.getMessage(), e);
        }

        return result;
    }

    /**
     * Removes the stored entry before its metadata, then clears the cache so exists() turns false.
     * Failures are logged and return false.
     */
    @Override
    public boolean delete()
        throws IOException
    {
        boolean result = false;

        try
        {
            contentService.delete(vpath);
            metadataService.removeMetadata(vpath);

            content = null;

            result = true;
        }
        catch (Exception e)
        {
            log.error(e.getMessage(), e);
        }

        return result;
    }

    @Override
    public boolean isFile()
        throws IOException
    {
        if (content != null && "file".equals(content.getType()))
        {
            return true;
        }

        return false;
    }

    @Override
    public boolean isDirectory()
        throws IOException
    {
        if (content != null && "directory".equals(content.getType()))
        {
            return true;
        }

        return false;
    }

    /**
     * For a path ending in a slash this returns "".
     */
    @Override
    public String getName()
    {
        return vpath.substring(vpath.lastIndexOf('/') + 1);
    }

    /**
     * Reads the cached record, so a path with no record throws FileNotFoundException.
     */
    @Override
    public long getLastModified()
        throws IOException
    {
        if (content == null)
        {
            throw new FileNotFoundException("不能找到文件" + vpath);
        }
        return content.getLastModifiedTime().getTime();
    }

    @Override
    public long getLength()
        throws IOException
    {
        if (content == null)
        {
            throw new FileNotFoundException("不能找到文件" + vpath);
        }
        return content.getLength();
    }

    @Override
    public String[] list()
        throws IOException
    {

        return contentService.list(vpath);
    }

    /**
     * Reflects the cached record, not a fresh query.
     */
    @Override
    public boolean exists()
        throws IOException
    {
        return content != null;
    }

}
