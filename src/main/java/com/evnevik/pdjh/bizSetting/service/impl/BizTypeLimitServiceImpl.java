package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.entity.BizTypeLimit;
import com.evnevik.pdjh.bizSetting.mapper.BizTypeLimitMapper;
import com.evnevik.pdjh.bizSetting.service.IBizTypeLimitService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 限号设置 服务实现类
 * </p>
 *
 */
@Service
public class BizTypeLimitServiceImpl extends ServiceImpl<BizTypeLimitMapper, BizTypeLimit> implements IBizTypeLimitService {

}
