/*
 * Serves the business classes whose status is 1. It fills a probe entity with that status and
 * passes it to the mapper's findIdAndName query.
 */
package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.entity.BizClass;
import com.evnevik.pdjh.bizSetting.mapper.BizClassMapper;
import com.evnevik.pdjh.bizSetting.service.IBizClassService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务分类表 服务实现类
 * </p>
 *
 */
@Service
public class BizClassServiceImpl extends ServiceImpl<BizClassMapper, BizClass> implements IBizClassService {

    @Autowired
    BizClassMapper bizClassMapper;

    /**
     * 查询状态为生效的业务分类
     * @return
     */
    @Override
    public List<BizClass> findAllCommon() {
    	// The probe sets only status, so the query is filtered by status 1; the columns returned
    	// are decided by the mapper.
    	BizClass bizClass = new BizClass();
        bizClass.setStatus(1);
        List<BizClass> all = bizClassMapper.findIdAndName(bizClass);
        return all;
    }

}
