/*
 * Implements business-type settings on top of the MyBatis-Plus base service. Most methods pass
 * straight through to BizTypeMapper. Limit rows and time rows go through their own services and
 * are keyed by the biz_type_id column. Both kinds are saved by deleting all existing rows for the
 * type and then batch-inserting the new list, so callers must send the full set. A failure in
 * those saves is rethrown as ServiceException, and the interface's rollbackFor makes the
 * transaction undo the delete.
 */
package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.evnevik.pdjh.bizSetting.entity.BizType;
import com.evnevik.pdjh.bizSetting.entity.BizTypeLimit;
import com.evnevik.pdjh.bizSetting.entity.BizTypeTime;
import com.evnevik.pdjh.bizSetting.mapper.BizTypeMapper;
import com.evnevik.pdjh.bizSetting.service.IBizTypeLimitService;
import com.evnevik.pdjh.bizSetting.service.IBizTypeService;
import com.evnevik.pdjh.bizSetting.service.IBizTypeTimeService;
import com.evnevik.pdjh.common.ServiceException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务分类 服务实现类
 * </p>
 *
 */
@Service
public class BizTypeServiceImpl extends ServiceImpl<BizTypeMapper, BizType> implements IBizTypeService {

    @Autowired
    private BizTypeMapper bizTypeMapper;

    @Autowired
    private IBizTypeLimitService limitService;

    @Autowired
    private IBizTypeTimeService timeService;

    @Override
    public List<BizTypeLimit> selectLimitsByBizTypeId(String bizTypeId) {
        // Rows come back sorted ascending by the dow column; the time query below uses the same
        // order.
        return limitService.selectList(new EntityWrapper<BizTypeLimit>().eq("biz_type_id", bizTypeId).orderBy("dow", true));
    }

    @Override
    public List<BizTypeTime> selectTimesByBizTypeId(String bizTypeId) {
        return timeService.selectList(new EntityWrapper<BizTypeTime>().eq("biz_type_id", bizTypeId).orderBy("dow", true));
    }

    @Override
    public boolean delSaveLimit(List<BizTypeLimit> limits, BizType bizType) {
        try {
            // The delete runs before the insert, so the type keeps exactly the rows in limits.
            // This method never writes biz_type_id onto them, so each row must already carry this
            // type's id.
            limitService.delete(new EntityWrapper<BizTypeLimit>().eq("biz_type_id", bizType.getId()));
            limitService.insertBatch(limits);
        	// The type update sits inside the same try block. If it fails, the caller also gets a
        	// ServiceException, and the limit changes made earlier in the transaction are rolled
        	// back.
        	bizTypeMapper.updateById(bizType);
            return true;
        } catch (Exception e) {
            // The original exception is kept as the cause, and callers see only ServiceException.
            throw new ServiceException(e);
        }
    }

    @Override
    public boolean delSaveTime(List<BizTypeTime> times, String bizTypeId) {
        try {
            // The same delete-then-insert replacement as for limits. bizTypeId is used only for
            // the delete, so every element of times must already carry it.
            timeService.delete(new EntityWrapper<BizTypeTime>().eq("biz_type_id", bizTypeId));
            timeService.insertBatch(times);
            return true;
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    /**
     * 查询状态为生效的业务分类
     * @return
     */
    @Override
    public List<BizType> findAllCommon() {
        BizType bizType = new BizType();
        bizType.setStatus(1);
        List<BizType> all = bizTypeMapper.findIdAndName(bizType);
        return all;
    }

    @Override
    public List<Map<String, Object>> getByArea(Map<String, Object> params) {
        return bizTypeMapper.getByArea(params);
    }

    /**
     * 取票时查询业务详细信息
     *
     * @param bizIds 业务id，多个逗号隔开。
     * @return
     */
    @Override
    public List<Map<String, Object>> getBizInfoTicket(String branchId, String bizIds, String id) {
        // A null bizIds returns an empty list without a query. An empty string still reaches the
        // mapper as a list holding one empty id.
        if (bizIds != null) {
            List<String> ids = null;
            // StringUtils.split drops empty tokens, so "a,,b" gives [a, b]. A value with no comma
            // becomes a one-element list.
            if (bizIds.contains(",")) {
                ids = Arrays.asList(StringUtils.split(bizIds, ","));
            } else {
                ids = Arrays.asList(bizIds);
            }
            return bizTypeMapper.selectBizStatusInfo(branchId, ids, id);
        }
        // This shared empty list cannot be modified, so callers must not add to the result.
        return ListUtils.EMPTY_LIST;
    }

    @Override
    public List<Map<String, Object>> selectNotWindowBizs(String winId, String bizId) {
        // The mapper takes both filters as map entries under the keys winId and bizId.
        HashMap<String, Object> m = Maps.newHashMap();
        m.put("winId", winId);
        m.put("bizId", bizId);
        return bizTypeMapper.selectNotWindowBizs(m);
    }

    @Override
    public List<Map<String, Object>> selectBizsWindow(String windowId) {
        return bizTypeMapper.selectBizsWindow(windowId);
    }

    @Override
    public Map<String, Object> getBizWaitInfo(String bizId) {
        return bizTypeMapper.getBizWaitInfo(bizId);
    }

    @Override
    public Map<String, Object> selectInfo4Screen(String par) {
        // A null or empty par returns an immutable empty map and skips the query.
        if (Strings.isNullOrEmpty(par)) return Collections.emptyMap();
        return bizTypeMapper.selectInfo4Screen(par);
    }

    @Override
    public void updBizinfo() {
        // Runs through the inherited baseMapper; the transaction comes from @Transactional on the
        // interface method.
        baseMapper.resetBizinfo();
    }
    
	@Override
	public List<BizType> findNoRuleBizList() {
		List<BizType> bizTypeList = bizTypeMapper.findNoRuleBizList();
		return bizTypeList;
	}
	
	@Override
    public void syncBiztypeInfo() {
        // A single mapper statement, wrapped in the transaction declared on the interface.
        bizTypeMapper.syncBiztypeInfo();
    }

}
