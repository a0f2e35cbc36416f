package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.entity.WinGroup;
import com.evnevik.pdjh.bizSetting.mapper.WinGroupMapper;
import com.evnevik.pdjh.bizSetting.service.IWinGroupService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 窗口组 服务实现类
 * </p>
 *
 */
@Service
public class WinGroupServiceImpl extends ServiceImpl<WinGroupMapper, WinGroup> implements IWinGroupService {

}
