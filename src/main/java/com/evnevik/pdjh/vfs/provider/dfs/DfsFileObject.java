/*
 * Represents one path of the FastDFS file system as a VFS file object. It hands out DfsFileContent
 * instances that share this object's DfsObject, so an upload made through content written in mode
 * 1 becomes visible through getPath. Directory, size, time and listing queries return fixed values
 * without contacting storage.
 */
package com.evnevik.pdjh.vfs.provider.dfs;

import com.evnevik.pdjh.vfs.FileContent;
import com.evnevik.pdjh.vfs.provider.AbstractFileObject;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.csource.fastdfs.StorageClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DfsFileObject extends AbstractFileObject {
	
	private DfsObject dot;
	
	private StorageClient storageClient;
	
	private String fileName;

	private static Logger log = LoggerFactory.getLogger(DfsFileObject.class);
	
	public DfsFileObject(String filePath, DfsObject dfsObject, StorageClient sc) {
		fileName = filePath;
		dot = dfsObject;
		storageClient = sc;
	}
	
	/**
	 * 返回文件对象的路径
	 */
	@Override
	public String getPath() {
		// Stays empty until a write through getContent has filled both the group and the file name
		// of the shared DfsObject.
		if (dot != null && StringUtils.isNotEmpty(dot.getGroup()) && StringUtils.isNotEmpty(dot.getFileName())) {
			return dot.getGroup() + "/" +dot.getFileName();
		}
		return "";
	}

	/**
	 * 获取文件的内容，并且指定访问的模式，返回一个
	 * FileContent对象，以便FileContent的方式操作文件内容
	 */
	@Override
	public FileContent getContent(int mode) throws IOException {
		// Builds fresh content on each call; in modes other than 1 that means a full download each
		// time.
		return new DfsFileContent(dot, mode, storageClient, fileName);
	}
	
	@Override
	public boolean create() throws IOException {
		return true;
	}

	@Override
	public boolean isDirectory() throws IOException {
		return false;
	}

	@Override
	public long getLastModified() throws IOException {
		return 0;
	}

	/**
	 * Always 0; the real size is only known from DfsFileContent.getLength after a download.
	 */
	@Override
	public long getLength() throws IOException {
		return 0;
	}

	@Override
	public String[] list() throws IOException {
		return null;
	}

	@Override
	public boolean exists() throws IOException {
		// Reports true without checking storage; a missing file only shows up when getContent
		// downloads it.
		return true;
	}

}
