/*
 * Spring component that turns path names into JdbcFileObjects backed by the injected content
 * service. It has prototype scope, so each bean lookup yields a new instance. resolveFile accepts
 * only names starting with the configured target prefix and throws FileNotFoundException for any
 * other name.
 */
package com.evnevik.pdjh.vfs.provider.jdbc;

import com.evnevik.pdjh.vfs.FileObject;
import com.evnevik.pdjh.vfs.provider.AbstractFileSystem;
import com.evnevik.pdjh.vfs.service.IContentService;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("vfs_jdbcFileSystem")
@Scope("prototype")
public class JdbcFileSystem extends AbstractFileSystem
{
    private static Logger log = LoggerFactory.getLogger(JdbcFileSystem.class);

    @Autowired
    private IContentService contentService;

    public void setContentService(IContentService contentService)
    {
        this.contentService = contentService;
    }

    @Override
    public FileObject resolveFile(String filename)
        throws IOException
    {
        String target = getTarget();

        if (filename.startsWith(target))
        {
            JdbcFileObject jfo = new JdbcFileObject(filename, target);
            // Both services are set before returning. setContentService also loads the path's
            // record, so exists() on the returned object is answerable at once.
            jfo.setMetadataService(metadataService);
            jfo.setContentService(contentService);
            return jfo;
        }

        throw new FileNotFoundException(filename);
    }
}
