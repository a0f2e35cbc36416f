package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.WinGroup;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 窗口组 服务类
 * </p>
 *
 */
@Transactional(readOnly = true)
public interface IWinGroupService extends IService<WinGroup> {

}
