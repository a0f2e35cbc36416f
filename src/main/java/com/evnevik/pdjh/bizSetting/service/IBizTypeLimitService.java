package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.BizTypeLimit;

/**
 * <p>
 * 限号设置 服务类
 * </p>
 *
 */
public interface IBizTypeLimitService extends IService<BizTypeLimit> {

}
