/*
 * Spring service for TicketType records with no methods of its own. All CRUD comes from the
 * inherited MyBatis-Plus ServiceImpl bound to TicketTypeMapper.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.TicketType;
import com.evnevik.pdjh.setting.mapper.TicketTypeMapper;
import com.evnevik.pdjh.setting.service.ITicketTypeService;

import org.springframework.stereotype.Service;

@Service
public class TicketTypeServiceImpl extends ServiceImpl<TicketTypeMapper, TicketType> implements ITicketTypeService {
}
