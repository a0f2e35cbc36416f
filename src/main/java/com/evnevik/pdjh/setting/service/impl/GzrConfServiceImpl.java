/*
 * Registers the GzrConf service as a Spring bean with no methods of its own; all its CRUD
 * operations come from the MyBatis-Plus ServiceImpl base class.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.GzrConf;
import com.evnevik.pdjh.setting.mapper.GzrConfMapper;
import com.evnevik.pdjh.setting.service.IGzrConfService;

import org.springframework.stereotype.Service;

@Service
public class GzrConfServiceImpl extends ServiceImpl<GzrConfMapper, GzrConf> implements IGzrConfService {
}
