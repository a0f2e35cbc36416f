/*
 * Lists sound plans that take part in playback, ordered for play.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.SoundPlan;
import com.evnevik.pdjh.setting.mapper.SoundPlanMapper;
import com.evnevik.pdjh.setting.service.ISoundPlanService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SoundPlanServiceImpl extends ServiceImpl<SoundPlanMapper, SoundPlan> implements ISoundPlanService {

	@Override
	public List<SoundPlan> getActivatePlan() {
		EntityWrapper<SoundPlan> ew = new EntityWrapper<>();
		// Only rows with play_order above 0 are returned, in ascending order. A plan with 0 or a
		// negative order is left out.
		ew.gt("play_order", 0);
		ew.orderBy("play_order", true);
		return this.selectList(ew);
	}

}
