package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.TicketType;

/**
 * 票类型配置
 */
public interface ITicketTypeService extends IService<TicketType> {
}
