/*
 * Byte-wise XOR cipher used as a Spring component, in which encrypting and decrypting are one
 * operation.
 */
package com.evnevik.pdjh.vfs.provider.encryption;

import org.springframework.stereotype.Component;

/**
 * 异或加密：每个字节与密钥逐字节异或，加密与解密相同
 */
@Component("vfs_XORFileCrypt")
public class XORFileCrypt implements IFileCrypt {

	// 密钥
	private static final byte[] KEY = "evnevik.pdjh.vfs".getBytes();

	public XORFileCrypt() {
	}

	public byte[] encrypt(byte[] data) {
		// Null stays null; an empty array gives an empty array.
		if (data == null) return null;
		byte[] ret = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			// Byte i is XORed with key byte i mod key length, so the key repeats over longer data
			// and the output length equals the input length.
			ret[i] = (byte)(data[i] ^ KEY[i % KEY.length]);
		}
		return ret;
	}

	public byte[] decrypt(byte[] data) {
		// XOR with the same key twice restores each byte, since (x ^ k) ^ k equals x.
		return encrypt(data);
	}

}
