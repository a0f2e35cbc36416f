/*
 * Starts a real Apache FtpServer on a free loopback port, with one user whose home is a temp
 * directory. It then drives FtpUtil through upload, download, rename and remove, checking each
 * result against the files under that home on disk. The failure cases come after the successes: a
 * missing local file, an upload into two missing directory levels, and operations on a file
 * already removed must each return false. The server is stopped in a finally block, so a failed
 * assertion does not leave the listener bound.
 */
package com.evnevik.pdjh.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnevik.pdjh.utils.ftp.FtpUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * FTP上传、下载、重命名、删除（测试内启动真实的FTP服务）
 */
class FtpUtilTest {

    @Test
    void uploadDownloadRenameRemove(@TempDir Path dir) throws Exception {
        Path home = Files.createDirectory(dir.resolve("home"));
        int port;
        // Binding port 0 lets the OS pick a free port. The socket is closed before the FTP
        // listener binds, so the port is only very likely still free.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        FtpServerFactory serverFactory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        serverFactory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName("pdjh");
        user.setPassword("secret");
        user.setHomeDirectory(home.toString());
        // WritePermission is the only authority granted, and the uploads, renames and deletes need
        // it.
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        serverFactory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        // The user must be saved in the manager before the server is created and started, or the
        // login in FtpUtil would be refused.
        serverFactory.getUserManager().save(user);
        FtpServer server = serverFactory.createServer();
        server.start();
        try {
            byte[] content = "排队叫号".getBytes(StandardCharsets.UTF_8);
            File local = dir.resolve("ticket.txt").toFile();
            Files.write(local.toPath(), content);
            FtpUtil ftp = new FtpUtil("127.0.0.1", port, "pdjh", "secret", null);

            // /docs does not exist under home yet, so a true result together with
            // home/docs/ticket.txt shows that upload creates one missing directory level.
            assertTrue(ftp.upload("/docs", local));
            assertArrayEquals(content, Files.readAllBytes(home.resolve("docs/ticket.txt")));
            // A local file that does not exist gives false, and the check below makes sure the
            // attempt did not create it.
            assertFalse(ftp.upload("/docs", dir.resolve("missing.txt").toFile()));
            assertFalse(Files.exists(dir.resolve("missing.txt")));
            // /a/b needs two missing levels and is expected to fail. The next line pins that a
            // failed upload must not fall back to writing the file into the home root.
            assertFalse(ftp.upload("/a/b", local));
            assertFalse(Files.exists(home.resolve("ticket.txt")));

            File copy = dir.resolve("copy.txt").toFile();
            assertTrue(ftp.download("/docs/ticket.txt", copy));
            assertArrayEquals(content, Files.readAllBytes(copy.toPath()));

            assertTrue(ftp.rename("/docs/ticket.txt", "/docs/renamed.txt"));
            assertTrue(Files.exists(home.resolve("docs/renamed.txt")));

            assertTrue(ftp.remove("/docs/renamed.txt"));
            assertFalse(Files.exists(home.resolve("docs/renamed.txt")));

            // After removal, every operation on the old name must report false rather than throw;
            // download is given an in-memory stream here.
            assertFalse(ftp.download("/docs/renamed.txt", new ByteArrayOutputStream()));
            assertFalse(ftp.remove("/docs/renamed.txt"));
            assertFalse(ftp.rename("/docs/renamed.txt", "/docs/other.txt"));
        } finally {
            server.stop();
        }
    }
}
