package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.BizTypeTime;

/**
 * <p>
 * 业务时间设置 服务类
 * </p>
 *
 */
public interface IBizTypeTimeService extends IService<BizTypeTime> {

}
