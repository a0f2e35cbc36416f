/*
 * Wraps a file object so that its content is seen through encryption. The cipher class is chosen
 * from the file's FILE_CRYPT metadata when present, otherwise from the injected one. Opening
 * content records that choice back into the metadata.
 */
package com.evnevik.pdjh.vfs.provider.encryption;

import com.evnevik.pdjh.vfs.FileContent;
import com.evnevik.pdjh.vfs.FileObject;
import com.evnevik.pdjh.vfs.provider.wrapper.FileObjectWrapper;

import java.io.IOException;

public class EncryptionFileObject extends FileObjectWrapper implements FileObject {

	private IFileCrypt fileCrypt;

	public EncryptionFileObject(FileObject fileObject) {
		super(fileObject);
	}
	
	/**
	 * A stored class name that differs from the injected cipher's class is loaded by reflection,
	 * which needs a public no-argument constructor; any exception leaves the injected cipher in
	 * place.
	 */
	public EncryptionFileObject(FileObject fileObject, IFileCrypt fileCrypt) {
		super(fileObject);
		this.fileCrypt = fileCrypt;
		try {
			String fileCryptName = getMetadata("FILE_CRYPT");
			if (fileCryptName == null || (!"".equals(fileCryptName) && !fileCrypt.getClass().getName().equals(fileCryptName))) {
				this.fileCrypt = (IFileCrypt)Class.forName(fileCryptName).newInstance();
			}
		}
		catch (Exception e) {
		}
	}

	public FileContent getContent(int mode) throws IOException {
		// The metadata is written before opening, so later reopenings pick the same cipher class.
		setMetadata("FILE_CRYPT", fileCrypt.getClass().getName());
		return new EncryptionFileContent(fileObject.getContent(mode), fileCrypt);
	}

}
