/*
 * Presents a wrapped file's content in decrypted form by loading and decrypting all of it when the
 * object is built. Reads, writes, the pointer and the length all work on that in-memory plaintext.
 * On close, any written change is encrypted as a whole and written back to the wrapped content,
 * which is then flushed.
 */
package com.evnevik.pdjh.vfs.provider.encryption;

import com.evnevik.pdjh.vfs.FileContent;
import com.evnevik.pdjh.vfs.exception.VfsException;
import com.evnevik.pdjh.vfs.provider.wrapper.FileContentWrapper;

import java.io.EOFException;
import java.io.IOException;

public class EncryptionFileContent extends FileContentWrapper implements FileContent{

	private byte[] decrypted = null;
	private IFileCrypt fileCrypt;
	private long pointer = 0;
	/**
	 * Set by write(); close() flushes only when it is true, so read-only use never re-encrypts.
	 */
	private boolean dirty = false;

	public EncryptionFileContent(FileContent fileContent) {
		super(fileContent);
	}

	public EncryptionFileContent(FileContent fileContent, IFileCrypt fileCrypt) throws IOException {
		super(fileContent);
		this.fileCrypt = fileCrypt;
		// The full read must finish before decryption, because the whole stored file is decrypted
		// in one call.
		decrypted = this.fileCrypt.decrypt(readFull());
	}
	
	private byte[] readFull() throws IOException {
		byte[] buf = null;
		try {
			// The length is cast to int, so sizes are limited to the int range; zero or negative
			// gives an empty buffer.
			int len = (int)fileContent.getLength();
			if (len <= 0) {
				buf = new byte[0];
			}
			else {
				buf = new byte[len];
				// Loops because read may return fewer bytes than asked; a negative count before
				// the buffer fills means the data ended early.
				for (int n = 0, count; n < len; n += count) {
					count = fileContent.read(buf, n, len - n);
					if (count < 0) {
						throw new EOFException();
					}
				}
			}
		}
		catch (Exception e) {
			// Every failure, including the EOFException, is rethrown as VfsException with this
			// code.
			throw new VfsException("EXCEPTION_VFS_00008", e);
		}
		return buf;
	}
	
	public int read(byte[] buf, int off, int len) throws IOException {
		if (decrypted.length <= pointer) return -1;
		// Copies only what remains, e.g. length 10, pointer 7, len 5 copies 3 bytes and moves the
		// pointer to 10.
		if (decrypted.length < pointer + len) {
			System.arraycopy(decrypted, (int)pointer, buf, off, (int)(decrypted.length - pointer));
			int count = (int)(decrypted.length - pointer);
			pointer = decrypted.length;
			return count;
		}
		else {
			System.arraycopy(decrypted, (int)pointer, buf, off, len);
			pointer += len;
			return len;
		}
	}

	public void flush() throws IOException {
		// Encrypts the whole buffer and shrinks or extends the wrapped length to the ciphertext
		// size before writing it.
		byte[] encrypted = fileCrypt.encrypt(decrypted);
		fileContent.setLength(encrypted.length);
		fileContent.write(encrypted, 0, encrypted.length);
		fileContent.flush();
	}

	public void close() throws IOException {
		if (dirty) flush();
		super.close();
	}

	public void write(byte[] buf, int off, int len) throws IOException {
		dirty = true;
		// off is used as the position in the plaintext; the buffer grows to off+len with
		// zero-filled gaps, e.g. length 4, off 6, len 2 gives 8 bytes.
		if (decrypted.length < off + len) {
			byte[] newBytes = new byte[off + len];
			System.arraycopy(decrypted, 0, newBytes, 0, decrypted.length);
			decrypted = newBytes;
		}
		System.arraycopy(buf, 0, decrypted, off, len);
	}

	public long getPointer() throws IOException {
		return pointer;
	}

	/**
	 * Not bounded; a pointer at or past the length makes read return -1.
	 */
	public void setPointer(long pointer) throws IOException {
		this.pointer = pointer;
	}

	public long getLength() {
		// Plaintext length, which may differ from the stored ciphertext length.
		return decrypted.length;
	}

}
