package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.BizClass;

import java.util.List;

/**
 * <p>
 * 业务分类表 服务类
 * </p>
 *
 */
public interface IBizClassService extends IService<BizClass> {

    /**
     * 查询状态为生效的业务分类
     * @return
     */
    List<BizClass> findAllCommon();

}
