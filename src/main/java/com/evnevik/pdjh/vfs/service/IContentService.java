package com.evnevik.pdjh.vfs.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.vfs.entity.Content;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务类
 * </p>
 */
@Transactional(readOnly = true)
public interface IContentService extends IService<Content> {

	void setContent(String path, byte[] content);

	Content create(String path, String type);

	void delete(String path);

	Content getContentWithoutByte(String path);
	
	/**
	 * @param path 获取此路径下的文件及文件夹(只返回一级)
	 * @return
	 */
	String[] list(String path);

	/**
	 * @param path 获取此文件的byte
	 * @return
	 */
	byte[] getBytes(String path);

	/**
	 * 判断文件是否存在 true为存在、false为文件不存在
	 * @param path 文件路径
	 * @return
	 */
	boolean isExist(String path);
}
