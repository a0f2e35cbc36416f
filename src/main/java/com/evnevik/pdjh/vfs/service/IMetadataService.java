package com.evnevik.pdjh.vfs.service;

import java.util.Map;

/**
 * 文件元数据操作能力
 */
public interface IMetadataService {

	/**
	 * 新增/修改元数据
	 * 新增/修改：如果元数据已经存在则，覆盖数据；不存在则新增数据
	 * @param path
	 * @param name
	 * @param value
	 * @return 是否更新成功
	 */
	boolean setMetadata(String path, String name, String value);

	/**
	 * 新增/修改元数据
	 * 新增/修改：如果元数据已经存在则，覆盖数据；不存在则新增数据
	 * @param path
	 * @param metadatas
	 * @return 是否全部更新成功
	 */
	boolean setMetadata(String path, Map<String, String> metadatas);

	/**
	 * @param path
	 * @param name
	 * @return 获取元数据的值
	 */
	public String getMetadata(String path, String name);

	/**
	 * @param path
	 * @return 获取元数据的值路径的所有元数据
	 */
	public Map<String, String> getMetadata(String path);

	/**
	 * 根据路径path删除元数据
	 * @param path
	 */
	public void removeMetadata(String path);

}
