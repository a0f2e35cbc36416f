/*
 * Drives the jdbc mount through VFS and the content and metadata services. It covers create,
 * write, reread, listing, seeking, metadata set, overwrite and merge, delete, and creating missing
 * parent directories. It also checks the error codes for writing on a read handle and reading
 * after close. The static write and read helpers are also used by the encryption and dfs tests.
 * Each test's rows are rolled back by the test transaction.
 */
package com.evnevik.pdjh.vfs;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.vfs.exception.VfsException;
import com.evnevik.pdjh.vfs.provider.jdbc.JdbcFileObject;
import com.evnevik.pdjh.vfs.service.IContentService;
import com.evnevik.pdjh.vfs.service.IMetadataService;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据库文件：jdbc 挂载上的创建、写、读、列表、删除及元数据
 */
@SpringBootTest(classes = Application.class)
@Transactional
class JdbcFileSystemTest {

    @Autowired
    private VFS vfs;
    @Autowired
    private IMetadataService metadataService;
    @Autowired
    private IContentService contentService;

    /**
     * Content mode 1 is used for writing and mode 0 for reading throughout, and the errors test
     * relies on a mode-0 handle refusing writes. The content is closed after the single write.
     */
    static void write(FileObject fo, byte[] data) throws IOException {
        FileContent c = fo.getContent(1);
        c.write(data, 0, data.length);
        c.close();
    }

    static byte[] read(FileObject fo) throws IOException {
        FileContent c = fo.getContent(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The 4-byte buffer forces many reads. The 19-byte test data comes back as 4, 4, 4, 4 and
        // 3 bytes, then -1 ends the loop.
        byte[] buf = new byte[4];
        for (int n; (n = c.read(buf, 0, buf.length)) != -1;) out.write(buf, 0, n);
        c.close();
        return out.toByteArray();
    }

    @Test
    void writeReadListDeleteWithMetadata() throws IOException {
        String path = "/vfs/jdbc/t/d/a.txt";
        byte[] data = "hello, 虚拟文件".getBytes("UTF-8");
        FileObject fo = vfs.resolveFile(path);
        assertFalse(fo.exists());
        assertTrue(fo.create());
        write(fo, data);

        // Resolving again reads the stored state instead of reusing the object that did the write.
        fo = vfs.resolveFile(path);
        assertTrue(fo.isFile());
        assertEquals(data.length, fo.getLength());
        assertTrue(fo.getLastModified() > 0);
        assertArrayEquals(data, read(fo));
        // Listing works on a directory path without a trailing slash, and the next line checks the
        // same path with one.
        assertArrayEquals(new String[] {"a.txt"}, vfs.resolveFile("/vfs/jdbc/t/d").list());
        assertTrue(vfs.resolveFile("/vfs/jdbc/t/d/").isDirectory());

        // Setting the same key twice must succeed both times, and the later value wins.
        assertTrue(metadataService.setMetadata(path, "author", "a"));
        assertTrue(metadataService.setMetadata(path, "author", "b"));
        // The map form adds keys alongside the existing author key rather than replacing it.
        assertTrue(metadataService.setMetadata(path, Map.of("k1", "v1", "k2", "v2")));
        assertEquals("b", metadataService.getMetadata(path, "author"));
        assertEquals(Map.of("author", "b", "k1", "v1", "k2", "v2"), metadataService.getMetadata(path));

        FileContent seek = vfs.resolveFile(path).getContent(0);
        // Pointer 7 skips the 7 ASCII bytes of "hello, ", leaving the 12 bytes of four 3-byte
        // characters. After reading them the pointer sits at 19, the full length.
        seek.setPointer(7);
        byte[] tail = new byte[data.length - 7];
        assertEquals(tail.length, seek.read(tail, 0, tail.length));
        assertEquals("虚拟文件", new String(tail, "UTF-8"));
        assertEquals(data.length, seek.getPointer());

        FileObject fresh = vfs.resolveFile("/vfs/jdbc/t/d/b.txt");
        // b.txt is written without a create() call first, so writing alone must bring the file
        // into existence.
        write(fresh, data);
        assertArrayEquals(data, read(vfs.resolveFile("/vfs/jdbc/t/d/b.txt")));

        assertTrue(fo.delete());
        assertFalse(vfs.resolveFile(path).exists());
        assertArrayEquals(new String[] {"b.txt"}, vfs.resolveFile("/vfs/jdbc/t/d/").list());
        // Deleting a file also clears its metadata.
        assertTrue(metadataService.getMetadata(path).isEmpty());
    }

    @Test
    void mkdirAndCreateMakeParents() throws IOException {
        // mkdir on a deep path must also create the missing m and x levels.
        FileObject dir = vfs.resolveFile("/vfs/jdbc/m/x/y");
        assertTrue(dir.mkdir());
        assertTrue(dir.isDirectory());
        assertTrue(vfs.resolveFile("/vfs/jdbc/m/x").isDirectory());
        // A JdbcFileObject built directly, outside VFS, must have its content service set before
        // mkdir. Its directory does not show up in the listing of m/x.
        JdbcFileObject top = new JdbcFileObject("/top", "/");
        top.setContentService(contentService);
        assertTrue(top.mkdir());
        assertArrayEquals(new String[] {"y"}, vfs.resolveFile("/vfs/jdbc/m/x").list());

        // create() on a file also creates its missing parents p and q.
        assertTrue(vfs.resolveFile("/vfs/jdbc/m/p/q/f.txt").create());
        assertTrue(vfs.resolveFile("/vfs/jdbc/m/p/q/").isDirectory());
        // p is made after x but listed first, so listings come back sorted by name.
        assertArrayEquals(new String[] {"p", "x"}, vfs.resolveFile("/vfs/jdbc/m").list());
        assertArrayEquals(new String[] {"f.txt"}, vfs.resolveFile("/vfs/jdbc/m/p/q").list());

        // Deleting a directory removes everything beneath it.
        assertTrue(vfs.resolveFile("/vfs/jdbc/m").delete());
        assertFalse(vfs.resolveFile("/vfs/jdbc/m/p/q/f.txt").exists());
    }

    @Test
    void errors() throws IOException {
        FileObject fo = vfs.resolveFile("/vfs/jdbc/e/r.txt");
        fo.create();
        write(fo, new byte[] {1, 2});
        // The file is opened for reading (mode 0), so a write on it must fail with code
        // EXCEPTION_VFS_00001.
        FileContent reading = vfs.resolveFile("/vfs/jdbc/e/r.txt").getContent(0);
        byte[] b = {3};
        assertEquals("EXCEPTION_VFS_00001", assertThrows(VfsException.class, () -> reading.write(b, 0, 1)).getMessage());

        reading.close();
        // Once closed, the handle refuses reads with EXCEPTION_VFS_00003.
        assertEquals("EXCEPTION_VFS_00003", assertThrows(VfsException.class, () -> reading.read(b, 0, 1)).getMessage());

        // A path outside every mount fails in resolveFile itself, before any content is opened.
        assertThrows(FileNotFoundException.class, () -> vfs.resolveFile("/nowhere/r.txt"));
    }
}
