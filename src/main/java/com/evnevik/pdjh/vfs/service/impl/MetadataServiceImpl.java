/*
 * Keeps name/value metadata per path through MyBatis statements whose ids are the Metadata class
 * name plus a suffix. Each setMetadata first deletes the affected names for the path and then
 * inserts the new values, so setting an existing name replaces it. The class default is a
 * read-only transaction, and the public write methods are marked read-write. Success is judged
 * from the row count the insert returns.
 */
package com.evnevik.pdjh.vfs.service.impl;

import com.evnevik.pdjh.vfs.entity.Metadata;
import com.evnevik.pdjh.vfs.service.IMetadataService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 文件元数据操作能力
 */
@Component("portal_vfs_metadataService")
@Transactional(readOnly = true)
public class MetadataServiceImpl implements IMetadataService {

	@Autowired
	private SqlSessionTemplate sqlSessionTemplate;

	@Override
	@Transactional
	public boolean setMetadata(String path, String name, String value) {
		// 先删除
		List<String> names = new ArrayList<String>();
		names.add(name);
		// Clearing this one name first turns the following insert into an overwrite.
		this.removeMetadata(path, names);

		return getSqlSessionTemplate().insert(Metadata.class.getName() + ".setMetadata", new Metadata(path, name, value)) == 1;
	}

	@Transactional
    private void removeMetadata(String path, Collection<String> names) {
        // An empty name collection issues no statement.
        if (names.size() == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("path", path);
        map.put("names", names);

        getSqlSessionTemplate().insert(Metadata.class.getName() + ".removeMetadata", map);
    }

	public SqlSessionTemplate getSqlSessionTemplate() {
		return sqlSessionTemplate;
	}

	public void setSqlSessionTemplate(SqlSessionTemplate sqlSessionTemplate) {
		this.sqlSessionTemplate = sqlSessionTemplate;
	}

	@Override
	@Transactional
	public boolean setMetadata(String path, Map<String, String> metadatas) {
		// An empty map counts as fully applied and touches no data.
		if (metadatas.size() == 0) {
			return true;
		}

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("path", path);
		map.put("entrySet", metadatas.entrySet());

		// Only the names in this map are cleared; other metadata of the same path stays.
		this.removeMetadata(path, metadatas.keySet());

		// Example: with three entries, an insert count of 3 gives true, and any other count, such
		// as 2, gives false.
		return getSqlSessionTemplate().insert(Metadata.class.getName() + ".setMetadataMap", map) == metadatas.size();
	}

	@Override
	public String getMetadata(String path, String name) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("path", path);
		parameters.put("name", name);
		// selectOne yields null when no row matches and throws if more than one row matches.
		return getSqlSessionTemplate().selectOne(Metadata.class.getName() + ".getMetadata", parameters);
	}

	@Override
	public Map<String, String> getMetadata(String path) {
		@SuppressWarnings("unchecked")
		List<Metadata> metadatas = getSqlSessionTemplate().selectList(Metadata.class.getName() + ".getMetadataList", path);
		Map<String, String> ret = new HashMap<String, String>();
		for (Metadata m : metadatas) {
			// If two rows share a name, the later one in the result list wins. No rows give an
			// empty map.
			ret.put(m.getName(), m.getValue());
		}
		return ret;
	}

	@Override
	@Transactional
	public void removeMetadata(String path) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("path", path);
		// Deletes every metadata entry of the path, whatever its name.
		getSqlSessionTemplate().delete(Metadata.class.getName() + ".removeMetadataAll", parameters);
	}
}
