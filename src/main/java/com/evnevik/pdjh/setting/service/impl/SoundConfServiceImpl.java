/*
 * Paged search over sound configuration records using MyBatis-Plus's EntityWrapper. Each filter is
 * added only when the matching field of the probe entity is set.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.SoundConf;
import com.evnevik.pdjh.setting.mapper.SoundConfMapper;
import com.evnevik.pdjh.setting.service.ISoundConfService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class SoundConfServiceImpl extends ServiceImpl<SoundConfMapper, SoundConf> implements ISoundConfService {
	@Override
	public Page<SoundConf> findAll(SoundConf soundConf, int curPage, int pageSize) {
		Page<SoundConf> page = new Page<>(curPage, pageSize);
		EntityWrapper<SoundConf> ew = new EntityWrapper<>();
		// An empty or null entry key adds no condition; otherwise it becomes a LIKE match on
		// entry_key.
		if (StringUtils.isNotEmpty(soundConf.getEntryKey())) {
			ew.like("entry_key", soundConf.getEntryKey());
		}
		if (soundConf.getHighMode() != null) {
			ew.eq("high_mode", soundConf.getHighMode());
		}
		// selectPage fills the given page in place, so the same object is returned with its
		// records and totals.
		this.selectPage(page, ew);
		return page;
	}

}
