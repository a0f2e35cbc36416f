package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.entity.GzrConfBizType;
import com.evnevik.pdjh.bizSetting.mapper.GzrConfBizTypeMapper;
import com.evnevik.pdjh.bizSetting.service.IGzrConfBizTypeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * O级传智-星云 关联 服务实现类
 * </p>
 *
 */
@Service
public class GzrConfBizTypeServiceImpl extends ServiceImpl<GzrConfBizTypeMapper, GzrConfBizType> implements IGzrConfBizTypeService {
}
