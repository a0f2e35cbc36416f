/*
 * Declares a paged, filtered lookup of GzrBizType records. The interface is marked read-only for
 * transactions.
 */
package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.GzrBizType;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * O级传智认领 服务类
 * </p>
 *
 */
@Transactional(readOnly = true)
public interface IGzrBizTypeService extends IService<GzrBizType> {

    Page<GzrBizType> findAll(GzrBizType gzrBizType, int curPage, int pageSize);
}
