package com.evnevik.pdjh.other.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.other.entity.Blacklist;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 黑名单表 服务类
 * </p>
 *
 */
@Transactional(readOnly = true)
public interface IBlacklistService extends IService<Blacklist> {

}
