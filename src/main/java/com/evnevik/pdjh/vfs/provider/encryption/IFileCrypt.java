/*
 * Cipher contract for whole-file byte arrays; stored content reads back unchanged only when
 * decrypt reverses encrypt.
 */
package com.evnevik.pdjh.vfs.provider.encryption;

public interface IFileCrypt {
	public byte[] encrypt(byte[] data);
	public byte[] decrypt(byte[] data);
}
