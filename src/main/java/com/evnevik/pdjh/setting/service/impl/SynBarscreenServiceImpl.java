/*
 * Reads and writes screen layouts through SynBarscreenMapper. getLayout looks up a layout by
 * address, and updateLayout writes a SynBarscreen back.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.base.Strings;
import com.evnevik.pdjh.setting.entity.Screen;
import com.evnevik.pdjh.setting.entity.SynBarscreen;
import com.evnevik.pdjh.setting.mapper.SynBarscreenMapper;
import com.evnevik.pdjh.setting.service.ISynBarscreenService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SynBarscreenServiceImpl extends ServiceImpl<SynBarscreenMapper, SynBarscreen> implements ISynBarscreenService {
	/**
	 * Two fields hold the same mapper type. This one serves getLayout and the getter and setter,
	 * while synBarscreenMapper serves updateLayout. Replacing this one through the setter does not
	 * change updateLayout.
	 */
	@Autowired
    private SynBarscreenMapper synBarscreen;
	@Autowired
	private SynBarscreenMapper synBarscreenMapper;

	@Override
	public Screen getLayout(String addr) {
        // A null or empty address returns null without a query.
        return Strings.isNullOrEmpty(addr)?null:synBarscreen.getLayout(addr);
    }
	
	

	public SynBarscreenMapper getSynBarscreen() {
		return synBarscreen;
	}



	public void setSynBarscreen(SynBarscreenMapper synBarscreen) {
		this.synBarscreen = synBarscreen;
	}



	@Override
	public void updateLayout(SynBarscreen synBarscreen) {
		synBarscreenMapper.updateLayout(synBarscreen);
		
	}
}
