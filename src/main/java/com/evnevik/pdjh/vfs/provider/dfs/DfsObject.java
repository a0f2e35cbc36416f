/*
 * Names one stored FastDFS file by its group and its file name within that group.
 */
package com.evnevik.pdjh.vfs.provider.dfs;

/**
 * FastDfs文件的标识：组名及组内文件名（上传后由存储服务器返回）
 */
public class DfsObject {

	// 组名
	private String group;

	// 组内文件名
	private String fileName;

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
