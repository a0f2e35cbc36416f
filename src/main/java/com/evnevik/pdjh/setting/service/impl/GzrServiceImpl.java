/*
 * Pages through Gzr rows filtered by an optional time window and an optional exact gzr_bz value,
 * and returns the page filled by selectPage.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.Gzr;
import com.evnevik.pdjh.setting.mapper.GzrMapper;
import com.evnevik.pdjh.setting.service.IGzrService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class GzrServiceImpl extends ServiceImpl<GzrMapper, Gzr> implements IGzrService {


    @Override
    public Page<Gzr> findPage(Gzr gzr, int curPage, int pageSize) {
        Page<Gzr> pages = new Page<>(curPage, pageSize);
        EntityWrapper<Gzr> ew = new EntityWrapper<>();

        // Both bounds are exclusive: start_time must be after getStartTime() and end_time before
        // getEndTime(). Either bound applies alone when the other is null, and neither applies
        // when both are null.
        if (gzr.getStartTime()!=null && gzr.getEndTime()!=null){
            ew.gt("start_time",gzr.getStartTime());
            ew.lt("end_time",gzr.getEndTime());
        }else if (gzr.getStartTime()!=null && gzr.getEndTime()==null){
            ew.gt("start_time",gzr.getStartTime());
        }else if (gzr.getStartTime()==null && gzr.getEndTime()!=null){
            ew.lt("end_time",gzr.getEndTime());
        }

        //        根据工作日备注查询
        if (!StringUtils.isEmpty(gzr.getGzrBz())){
            ew.eq("gzr_bz",gzr.getGzrBz());
        }
        return this.selectPage(pages, ew);
    }

}
