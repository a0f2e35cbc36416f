package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.entity.BizTypeTime;
import com.evnevik.pdjh.bizSetting.mapper.BizTypeTimeMapper;
import com.evnevik.pdjh.bizSetting.service.IBizTypeTimeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务时间设置 服务实现类
 * </p>
 *
 */
@Service
public class BizTypeTimeServiceImpl extends ServiceImpl<BizTypeTimeMapper, BizTypeTime> implements IBizTypeTimeService {

}
