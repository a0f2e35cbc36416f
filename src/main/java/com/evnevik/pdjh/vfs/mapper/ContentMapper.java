package com.evnevik.pdjh.vfs.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.vfs.entity.Content;

import java.util.List;
import java.util.Map;

/**
 * <p>
  *  Mapper 接口
 * </p>
 */
public interface ContentMapper extends BaseMapper<Content> {

	/**
	 * 设置文件内容（path, content, length, lastModifiedTime），路径不存在时新建为文件
	 */
	void setContent(Map<String, Object> map);

	/**
	 * 新建文件或文件夹，已存在则覆盖
	 */
	void create(Content content);

	/**
	 * 删除路径及其下所有内容
	 */
	void delete(String path);

	/**
	 * Returns the row for one path without the byte content column, so existence and type checks
	 * do not load file bodies.
	 */
	Content getContentWithoutByte(String path);

	/**
	 * @param map path1: 匹配下级的模式，path2: 匹配下两级及更深的模式
	 * @return 一级文件及文件夹的名字
	 */
	List<String> list(Map<String, String> map);

	Content getBytes(String path);

	int isExist(String path);
}
