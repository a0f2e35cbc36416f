/*
 * Spring prototype bean that layers encryption over the file system bean named
 * "vfs_jdbcFileSystem", using the "vfs_XORFileCrypt" cipher. Each resolved file is wrapped in an
 * EncryptionFileObject.
 */
package com.evnevik.pdjh.vfs.provider.encryption;

import com.evnevik.pdjh.vfs.FileObject;
import com.evnevik.pdjh.vfs.FileSystem;
import com.evnevik.pdjh.vfs.provider.wrapper.FileSystemWrapper;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("vfs_jdbcEncryptionFileSystem")
@Scope("prototype")
public class EncryptionFileSystem extends FileSystemWrapper{
	
	private IFileCrypt fileCrypt;

	@Autowired
	public EncryptionFileSystem(@Qualifier("vfs_jdbcFileSystem")FileSystem fileSystem,
			@Qualifier("vfs_XORFileCrypt")IFileCrypt fileCrypt) {
		super(fileSystem);
		this.fileCrypt = fileCrypt;
	}

	public String getName() {
		// Appends "-encryption" to the wrapped name, so it stays distinct from the underlying file
		// system.
		return fileSystem.getName()+"-encryption";
	}

	public FileObject resolveFile(String filename) throws IOException {
		// Resolution failures come from the wrapped file system unchanged.
		return new EncryptionFileObject(fileSystem.resolveFile(filename),fileCrypt);
	}

}
