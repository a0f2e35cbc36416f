package com.evnevik.pdjh.setting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.setting.entity.WindowStatus;

/**
 * window与后台服务相关状态表，记录上次窗口暂停时间和暂停时长等
 */
public interface IWindowStatusService extends IService<WindowStatus> {
}
