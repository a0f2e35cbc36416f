package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.GzrConfBizType;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * O级传智-星云 关联 服务类
 * </p>
 *
 */
@Transactional(readOnly = true)
public interface IGzrConfBizTypeService extends IService<GzrConfBizType> {
}
