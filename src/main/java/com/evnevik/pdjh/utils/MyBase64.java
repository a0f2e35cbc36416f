/*
 * Base64 helpers: each string overload converts to bytes and delegates to the byte-array overload
 * or to commons-codec.
 */
package com.evnevik.pdjh.utils;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

/**
 * 字符串base64编码和解码
 */
public class MyBase64 {
	
	//base64加密
	public static String encryptBase64(String str){
		return encryptBase64(str,null);
	}
	
	public static String encryptBase64(String str,String charset){
		if(charset!=null){
			try {
				// The same charset turns the text into bytes before encoding.
				return encryptBase64(str.getBytes(charset));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// Reached when charset is null or unsupported: the platform default charset is used after
		// the stack trace is printed.
		return encryptBase64(str.getBytes());
	}
	
	public static String encryptBase64(byte[] str){
		return Base64.encodeBase64String(str);
	}
	
	//base64解密
	public static String decryptBase64(String str){
		return decryptBase64(str,null);
	}
	
	public static String decryptBase64(String str,String charset){
		if(charset!=null){
			try {
				// The given charset is used both to read the Base64 text and to build the decoded
				// string.
				return new String(Base64.decodeBase64(str.getBytes(charset)), charset);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// Without a usable charset, the platform default charset builds both the bytes and the
		// result.
		return new String(decryptBase64(str.getBytes()));
	}
	
	public static String decryptBase64(byte[] str){
		return new String(Base64.decodeBase64(str));
	}
	
}
