/*
 * Stores files and folders as records addressed by their path string, behind the IContentService
 * operations. setContent, create and delete are marked as read-write transactions. Each method
 * packs its arguments into a parameter map or a Content entity and makes one mapper call. Results
 * are passed back with little conversion: a null check, an array copy or a count test.
 */
package com.evnevik.pdjh.vfs.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.vfs.entity.Content;
import com.evnevik.pdjh.vfs.mapper.ContentMapper;
import com.evnevik.pdjh.vfs.service.IContentService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class ContentServiceImpl extends ServiceImpl<ContentMapper, Content> implements IContentService {
    private static Logger log = LoggerFactory.getLogger(ContentServiceImpl.class);
    @Autowired
    private SqlSessionTemplate sqlSessionTemplate;
    @Autowired
    private ContentMapper contentMapper;
    
    /**
     * 设置指定路径文件的内容
     * 
     * 指定路径为文件，长度为此byte的长度。
     * 
     * 指定路径如不存在，将创建为文件。
     * 
     * 指定路径如为文件夹，将改变原节点为文件，原有子节点将丢失（因为路径有前缀关系）。
     * 
     * @param path
     * @param content
     */
    @Override
    @Transactional
    public void setContent(String path, byte[] content) {
        // The keys of this map are the parameter names the mapper's setContent statement reads. A
        // null content is stored with length 0. The modification time comes from the application
        // clock at the moment of the call.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("path", path);
        map.put("content", content);
        map.put("length", content == null ? 0 : content.length);
        map.put("lastModifiedTime", new Date());

        baseMapper.setContent(map);
    }

    /**
     * 新建指定路径及类型的文件
     * 
     * 已存在将完全覆盖，原有子节点丢失（因为路径有前缀关系）。
     * 
     * @param path
     * @param type
     * @return
     */
    @Override
    @Transactional
    public Content create(String path, String type) {
        Content content = new Content();
        content.setPath(path);
        content.setType(type);
        // 创建时间与最后修改时间使用同一时间
        content.setCreateTime(new Date());
        content.setLastModifiedTime(content.getCreateTime());
        baseMapper.create(content);
        // The entity handed to the mapper is returned as is; this method sets neither its content
        // nor its length.
        return content;
    }

    public SqlSessionTemplate getSqlSessionTemplate() {
        return sqlSessionTemplate;
    }

    public void setSqlSessionTemplate(SqlSessionTemplate sqlSessionTemplate) {
        this.sqlSessionTemplate = sqlSessionTemplate;
    }

    /**
     * 删除指定路径的内容
     * 
     * 指定路径为文件，删除文件。
     * 
     * 指定路径如为文件夹，删除文件夹及所有文件。
     * 
     * @param path
     */
    @Override
    @Transactional
    public void delete(String path) {
        baseMapper.delete(path);
    }

    /**
     * 获取指定路径的文件信息
     * 
     * 文件属性：path, type, createTime, lastModifiedTime, length
     * 
     * 不返回文件内容，以便提高效率，使用getBytes方法获取
     * 
     * @param path
     * @return
     */
    @Override
    public Content getContentWithoutByte(String path) {
    	// Uses the injected ContentMapper here, while the other methods use the inherited
    	// baseMapper.
    	return contentMapper.getContentWithoutByte(path);
    }

    /**
     * 获取文件夹下的一层文件及子文件夹的名字，不是全路径
     * 
     * @param path
     * @return
     */
    @Override
    public String[] list(String path) {
        // Adding the trailing slash makes "a" and "a/" list the same folder. An empty path becomes
        // "/", and a null path throws NullPointerException here.
        if (!path.endsWith("/")) {
            path += "/";
        }
        Map<String, String> map = new HashMap<String, String>();
        // 路径中的 \ _ % 按字面匹配
        String like = path.replace("\\", "\\\\").replace("_", "\\_").replace("%", "\\%");
        map.put("path", path);
        map.put("path1", like + "_%");
        map.put("path2", like + "_%/_%");

        List<String> names = baseMapper.list(map);

        // The list from the mapper is copied into an array of the same size; nothing is sorted or
        // de-duplicated here.
        return names.toArray(new String[names.size()]);
    }

    /**
     * 获取指定路径文件的内容
     * 
     * 如为指定路径文件夹，返回null
     * 
     * 指定路径空（""），返回null
     * 
     * @param path
     * @return
     */
    @Override
    public byte[] getBytes(String path) {
        Content content = baseMapper.getBytes(path);
        // A path with no row yields null rather than an exception.
        return content != null ? content.getContent() : null;
    }

    /**
     * 判断文件是否存在 true为存在、false为文件不存在
     * @param path 文件路径
     * @return
     */
    @Override
    public boolean isExist(String path) {
        int i = baseMapper.isExist(path);
        // Any positive count means the path exists.
        return i > 0;
    }
}
