/*
 * Provides a paged GzrBizType lookup. A Page built from curPage and pageSize is passed with the
 * filter entity to the mapper, and the returned rows are stored as that page's records before it
 * is returned.
 */
package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.entity.GzrBizType;
import com.evnevik.pdjh.bizSetting.mapper.GzrBizTypeMapper;
import com.evnevik.pdjh.bizSetting.service.IGzrBizTypeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * O级传智认领 服务实现类
 * </p>
 *
 */
@Service
public class GzrBizTypeServiceImpl extends ServiceImpl<GzrBizTypeMapper, GzrBizType> implements IGzrBizTypeService {

    @Autowired
    GzrBizTypeMapper gzrBizTypeMapper;

    @Override
    public Page<GzrBizType> findAll(GzrBizType gzrBizType, int curPage, int pageSize) {
        Page<GzrBizType> page = new Page(curPage, pageSize);
        // The same page object goes into the query and receives the result, so callers read both
        // the paging state and the rows from it.
        page.setRecords(gzrBizTypeMapper.findAll(page, gzrBizType));
        return page;
    }
}
