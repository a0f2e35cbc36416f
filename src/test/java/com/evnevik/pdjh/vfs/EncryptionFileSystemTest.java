/*
 * Writes a file on the encryption mount and then reads the raw stored bytes through the content
 * service. Those bytes must have the same length as the original but differ from it, and the
 * FILE_CRYPT metadata must name XORFileCrypt. Reading through VFS must return the original text.
 * The test transaction is rolled back afterwards.
 */
package com.evnevik.pdjh.vfs;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.vfs.provider.encryption.XORFileCrypt;
import com.evnevik.pdjh.vfs.service.IContentService;
import com.evnevik.pdjh.vfs.service.IMetadataService;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 加密文件：加密挂载存入数据库的是另外的字节，读出为原文
 */
@SpringBootTest(classes = Application.class)
@Transactional
class EncryptionFileSystemTest {

    @Autowired
    private VFS vfs;
    @Autowired
    private IContentService contentService;
    @Autowired
    private IMetadataService metadataService;

    @Test
    void storesOtherBytesAndReadsClear() throws Exception {
        String path = "/vfs/encryption/t/secret.txt";
        byte[] data = "top secret 机密".getBytes("UTF-8");
        FileObject fo = vfs.resolveFile(path);
        // The file is created before its content is written.
        assertTrue(fo.create());
        JdbcFileSystemTest.write(fo, data);

        byte[] stored = contentService.getBytes(path);
        // Equal lengths show that the stored form keeps the file size byte for byte.
        assertEquals(data.length, stored.length);
        assertFalse(Arrays.equals(data, stored));
        assertEquals(XORFileCrypt.class.getName(), metadataService.getMetadata(path, "FILE_CRYPT"));

        assertArrayEquals(data, JdbcFileSystemTest.read(vfs.resolveFile(path)));
    }
}
