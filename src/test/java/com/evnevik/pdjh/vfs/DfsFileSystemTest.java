/*
 * Starts a FastDfsServer on a free port, backed by a temp directory, and points the application's
 * vfs_dfsFileSystem bean at it through its mount prefix and ip/port parameters. A write to a name
 * under the mount is stored under a server-assigned group1/M00 path. Reading that path back must
 * return the same bytes, and opening content at an absent path must throw IOException.
 */
package com.evnevik.pdjh.vfs;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;

import fastdfs.server.FastDfsServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

/**
 * FastDFS 文件：dfs 文件系统（挂载在 /vfs/dfs/，指向本机随机端口上的 FastDFS 替身）上传并读回
 */
@SpringBootTest(classes = Application.class)
class DfsFileSystemTest {

    @Autowired
    private ApplicationContext applicationContext;

    @Test
    void uploadAndDownload(@TempDir Path dir) throws Exception {
        // Port 0 lets the server choose a free port; getPort below reports the one actually bound.
        FastDfsServer server = new FastDfsServer(0, dir.toFile()).start();
        try {
            FileSystem fs = applicationContext.getBean("vfs_dfsFileSystem", FileSystem.class);
            fs.setTarget("/vfs/dfs/");
            fs.setParameters(Map.of("ip", "127.0.0.1", "port", String.valueOf(server.getPort())));

            byte[] data = "fastdfs 文件".getBytes("UTF-8");
            FileObject fo = fs.resolveFile("/vfs/dfs/photo.png");
            JdbcFileSystemTest.write(fo, data);
            // After the write, the object's path is the storage id the server assigned, not
            // photo.png.
            assertTrue(fo.getPath().matches("group1/M00/.+"), fo.getPath());

            // The file is read back by resolving that assigned id under the mount prefix.
            assertArrayEquals(data, JdbcFileSystemTest.read(fs.resolveFile("/vfs/dfs/" + fo.getPath())));
            assertThrows(IOException.class, () -> fs.resolveFile("/vfs/dfs/group1/M00/00/00/none.png").getContent(0));
        } finally {
            server.stop();
        }
    }
}
