/*
 * Window settings service: lists active windows, hardware sync data, the windows that can serve a
 * business, and beeper devices. It also answers per-window counters and sound-server lookups. Each
 * method delegates to WindowMapper or to a wrapper query, adding guards for empty input.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.evnevik.pdjh.setting.entity.Window;
import com.evnevik.pdjh.setting.mapper.WindowMapper;
import com.evnevik.pdjh.setting.service.IWindowService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WindowServiceImpl extends ServiceImpl<WindowMapper, Window> implements IWindowService {

    @Autowired
    WindowMapper windowMapper;

    @Override
    public List<Window> findAllCommon() {
        Window window = new Window();
        // Status 1 on the probe entity filters the id-and-name list to windows with that status.
        window.setStatus(1);
        List<Window> all = windowMapper.findIdAndName(window);
        return all;
    }
	@Override
	public List<Window> getSyncData4Hardware() {
		return windowMapper.getData4Hardware("sync", null);
	}
	@Override
	public List<Window> getAsyncData4Hardware(String ctrlServer) {
		return windowMapper.getData4Hardware("async", ctrlServer);
	}
	@Override
	public List<Window> getCanDealBizWin(String bizId, String winId) {
        // A null or empty business id returns the shared empty list without touching the database.
        return Strings.isNullOrEmpty(bizId)?Collections.EMPTY_LIST:windowMapper.getCanDealBizWin(bizId,winId);
	}
	@Override
	public List<Map> getBeepers() {
		
		EntityWrapper<Window> ew = new EntityWrapper<>();
		// Only windows with a beeper address and status 1 become beepers.
		ew.isNotNull("beeper_addr");
		ew.eq("status", 1);
		List<Window> list = windowMapper.selectList(ew);
		if(list!=null) {
			// Each window becomes a map: the beeper address fills both "id" and "address", "name"
			// is an empty string and "protocol" is null.
			return list.stream().map((w)->{
				HashMap<Object, Object> m = Maps.newHashMap();
				m.put("id", w.getBeeperAddr());
				m.put("winNumber", w.getWinNumber());
				m.put("name", "");
				m.put("address", w.getBeeperAddr());
				m.put("protocol",null );
				m.put("comName", w.getComName());
				return m;
			}).collect(Collectors.toList());
		}
		return null;
	}
	@Override
	public Integer getTodayFinishCount(String windId) {
		return windowMapper.getTodayFinishCount(windId);
	}
	@Override
	public Integer getWaiting(String winId) {
		return windowMapper.getWaiting(winId);
	}
	@Override
	public String getSoundServer(String winId) {
		// A blank window id returns "" without a query. Otherwise the mapper's result is returned
		// as is.
		String p = "";
		if(StringUtils.isNotBlank(winId)) {
			p= windowMapper.getSoundServer(winId);
		}
		return p;
	}
}
