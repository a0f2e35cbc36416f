package com.evnevik.pdjh.other.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.other.entity.Blacklist;
import com.evnevik.pdjh.other.mapper.BlacklistMapper;
import com.evnevik.pdjh.other.service.IBlacklistService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 黑名单表 服务实现类
 * </p>
 *
 */
@Service
public class BlacklistServiceImpl extends ServiceImpl<BlacklistMapper, Blacklist> implements IBlacklistService {

}
