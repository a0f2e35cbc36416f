/*
 * Screen settings service: standard CRUD comes from the MyBatis-Plus base class, and the extra
 * queries and writes go through the injected ScreenMapper. updateRel turns two parallel
 * comma-separated strings, business ids and sort numbers, into Screen2Biz rows. It then replaces
 * the screen's whole relation set. The other methods pass their arguments to mapper queries,
 * sometimes with a fixed mode string or a probe entity.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.Screen;
import com.evnevik.pdjh.setting.entity.Screen2Biz;
import com.evnevik.pdjh.setting.mapper.ScreenMapper;
import com.evnevik.pdjh.setting.service.IScreenService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScreenServiceImpl extends ServiceImpl<ScreenMapper, Screen> implements IScreenService {
    @Autowired
    private ScreenMapper screenMapper;


    @Override
    public List<Screen2Biz> selectBizsByScreenId(final String id) {
        return screenMapper.selectBizsByScreenId(id);
    }
    @Override
    public void updateRel(String screenId, String bizIdStr, String sortStr) {
    	// An empty id string clears every relation of the screen and inserts nothing.
    	if(bizIdStr.length()==0) {
    		screenMapper.deleteRel(screenId);
    		return;
    	}
    	// String.split drops trailing empty strings, so "3," would give only ["3"] and sorts[1]
    	// would fail for a second business id; appending "N" gives ["3","N"]. An empty sortStr
    	// also matches here, since -1 == 0-1, and becomes "N".
    	if(sortStr.lastIndexOf(",")==sortStr.length()-1){
    		sortStr+="N";
    	}
        String[] bizIds = bizIdStr.split(",");
        String[] sorts = sortStr.split(",");
        List<Screen2Biz> lists = new ArrayList<>();
        // sorts must hold at least as many entries as bizIds, since both arrays are indexed by the
        // same i.
        for (int i = 0; i < bizIds.length; i++) {
            Screen2Biz sb = new Screen2Biz();
            sb.setBizId(bizIds[i]);
            sb.setScreenId(screenId);
            // An empty entry or "N" stores a null sort; any other entry must parse as an integer,
            // or Integer.valueOf throws before any row is deleted.
            sb.setSort(StringUtils.isEmpty(sorts[i])||"N".equals(sorts[i]) ? null :Integer.valueOf(sorts[i]));
            lists.add(sb);
        }
        // The delete runs before the save, so the new list fully replaces the old relations rather
        // than adding to them.
        screenMapper.deleteRel(screenId);
        screenMapper.saveRel(lists);
    }
    @Override
    public void updateLayout(Screen screen) {
        screenMapper.saveLayout(screen);
    }
	@Override
	public List<Screen> selectPageByEntity(Page<Screen> pages, Screen screen) {
		List<Screen> list = screenMapper.selectPageByEntity(pages, screen);
		// The records are also stored on the page object, so callers can use either the returned
		// list or the page.
		pages.setRecords(list);
		return list;
	}
    @Override
    public List<Screen> findAllCommon() {
        Screen screen = new Screen();
        // A probe entity with status 1 serves as the filter for the id-and-name query.
        screen.setStatus(1);
        List<Screen> all = screenMapper.findIdAndName(screen);
        return all;
    }
	@Override
	public List<String> selectScreenByBizType(String bizTypeId) {
		return screenMapper.selectScreenByBizType(bizTypeId);
	}
	@Override
	public List<String> getScreenIdsByBiz(String bizid) {
		return this.selectScreenByBizType(bizid);
	}
	@Override
	public List<Screen> getSyncData4Hardware() {
		// The "sync" mode passes no control server; the async variant below passes the caller's
		// ctrlServer.
		return screenMapper.getData4Hardware("sync", null);
	}
	@Override
	public List<Screen> getAsyncData4Hardware(String ctrlServer) {
		return screenMapper.getData4Hardware("async", ctrlServer);
	}
	@Override
	public Screen getLayout(String addr) {
		return screenMapper.getLayout(addr);
	}
	@Override
	public Screen getLivesteamInfo(String id) {
		return screenMapper.getLivesteamInfo(id);
	}
}
