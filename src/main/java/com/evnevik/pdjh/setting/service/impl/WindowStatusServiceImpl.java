/*
 * Spring service for WindowStatus records with no methods of its own. Every operation is inherited
 * from the MyBatis-Plus ServiceImpl over WindowStatusMapper.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.WindowStatus;
import com.evnevik.pdjh.setting.mapper.WindowStatusMapper;
import com.evnevik.pdjh.setting.service.IWindowStatusService;

import org.springframework.stereotype.Service;

@Service
public class WindowStatusServiceImpl extends ServiceImpl<WindowStatusMapper, WindowStatus> implements IWindowStatusService {
}
