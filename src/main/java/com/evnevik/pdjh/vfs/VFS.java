/*
 * Builds one file system per configured mount at startup and sends each path to the mount whose
 * target is the longest matching prefix. Spring binds vfs.mounts into the mounts list, init then
 * looks up each named FileSystem bean, gives it its target and parameters and records it by
 * target, and resolveFile picks a recorded mount and asks it for the file object. A mount whose
 * setup fails is logged and left out, so later lookups for its paths fall to a shorter matching
 * target or fail.
 */
package com.evnevik.pdjh.vfs;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * 虚拟文件系统
 * 
 * 持有 application.yml 中 vfs.mounts 配置的挂载：每个挂载为目标路径（target）、
 * 文件系统的 bean 名称（fileSystem）及参数（parameters）。
 * 解析文件时交给目标路径为该路径最长前缀的挂载。
 */
@Component
@ConfigurationProperties(prefix = "vfs")
public class VFS
{
    /**
     * Only init uses it, to log mounts that could not be set up.
     */
    private static Logger log = LoggerFactory.getLogger(VFS.class);

    @Autowired
    private ApplicationContext applicationContext;

    // 配置的挂载
    private List<Mount> mounts = new ArrayList<Mount>();

    // 目标路径 -> 文件系统
    private Map<String, FileSystem> fileSystems = new LinkedHashMap<String, FileSystem>();

    public List<Mount> getMounts()
    {
        return mounts;
    }

    public void setMounts(List<Mount> mounts)
    {
        this.mounts = mounts;
    }

    /**
     * 按配置创建各挂载的文件系统，某个文件系统不能创建时只缺少该挂载
     */
    @PostConstruct
    public void init()
    {
        for (Mount mount : mounts)
        {
            try
            {
                // getBean throws if no bean has this name or the bean is not a FileSystem; both
                // reach the catch below. Each mount configures whatever instance getBean returns,
                // so two mounts naming one singleton bean configure the same object.
                FileSystem fileSystem = applicationContext.getBean(mount.getFileSystem(), FileSystem.class);
                fileSystem.setTarget(mount.getTarget());
                fileSystem.setParameters(mount.getParameters());
                // Recorded only after target and parameters were set, so resolveFile never sees a
                // half-configured file system. A repeated target replaces the earlier entry.
                fileSystems.put(mount.getTarget(), fileSystem);
            }
            catch (Exception e)
            {
                // The exception is swallowed so one bad mount does not stop startup or the
                // remaining mounts.
                log.error("vfs mount " + mount.getTarget() + " (" + mount.getFileSystem() + ") failed: " + e.getMessage(), e);
            }
        }
    }

    /**
     * 解析文件
     * @param path 文件的完整路径
     * @return 目标路径为最长前缀的挂载解析出的文件对象
     * @throws FileNotFoundException 没有挂载包含此路径
     */
    public FileObject resolveFile(String path)
        throws IOException
    {
        // Example: with targets / and /data, the path /data/a.txt matches both and /data is kept
        // because it is longer; /other/b.txt matches only /.
        String found = null;
        for (String target : fileSystems.keySet())
        {
            if (path.startsWith(target) && (found == null || target.length() > found.length()))
            {
                found = target;
            }
        }
        // No recorded target is a prefix of the path, for example when no mount was configured or
        // its setup failed.
        if (found == null)
        {
            throw new FileNotFoundException(path);
        }
        // The full path, target included, is passed on; each file system strips or keeps the
        // target itself.
        return fileSystems.get(found).resolveFile(path);
    }

    /**
     * 一个挂载
     */
    public static class Mount
    {
        // 目标路径
        private String target;

        // 文件系统的 bean 名称
        private String fileSystem;

        // 文件系统的参数
        private Map<String, String> parameters = new HashMap<String, String>();

        public String getTarget()
        {
            return target;
        }

        public void setTarget(String target)
        {
            this.target = target;
        }

        public String getFileSystem()
        {
            return fileSystem;
        }

        public void setFileSystem(String fileSystem)
        {
            this.fileSystem = fileSystem;
        }

        /**
         * Never null unless configuration sets it to null; AbstractFileSystem.setParameters turns
         * null into an empty map.
         */
        public Map<String, String> getParameters()
        {
            return parameters;
        }

        public void setParameters(Map<String, String> parameters)
        {
            this.parameters = parameters;
        }
    }
}
