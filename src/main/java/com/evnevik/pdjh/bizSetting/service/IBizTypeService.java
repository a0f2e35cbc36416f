/*
 * Declares the business-type service. It reads a type's limit rows and time rows, and it replaces
 * those rows by deleting the old ones and inserting the new ones. It also runs map-shaped queries
 * for ticket issuing, windows, waiting and screens. The two replace methods roll back on any
 * Exception, checked ones included. The two bulk update methods, updBizinfo and syncBiztypeInfo,
 * each run in a transaction of their own.
 */
package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.BizType;
import com.evnevik.pdjh.bizSetting.entity.BizTypeLimit;
import com.evnevik.pdjh.bizSetting.entity.BizTypeTime;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 业务分类 服务类
 * </p>
 *
 */
public interface IBizTypeService extends IService<BizType> {

    List<BizTypeLimit> selectLimitsByBizTypeId(String bizTypeId);

    List<BizTypeTime> selectTimesByBizTypeId(String bizTypeId);

    /**
     * Replaces every limit row of the type and then updates the type row itself, all as one unit.
     */
    @Transactional(rollbackFor = Exception.class)
    boolean delSaveLimit(List<BizTypeLimit> limits, BizType bizType);

    /**
     * Only the time rows are replaced here; the BizType row is not touched.
     */
    @Transactional(rollbackFor = Exception.class)
    boolean delSaveTime(List<BizTypeTime> times, String bizTypeId);


    /**
     * 查询状态为生效的业务
     * @return
     */
    List<BizType> findAllCommon();
    List<Map<String, Object>> getByArea(Map<String, Object> params);

    List<Map<String, Object>> selectNotWindowBizs(String winId, String bizId);

    List<Map<String, Object>> selectBizsWindow(String windowId);

    Map<String, Object> getBizWaitInfo(String bizId);

    /**
     * 取票时查询业务信息
     * 
     * @param branchId 当前网点
     * @param bizIds 业务编号
     * @return
     */
     List<Map<String, Object>> getBizInfoTicket(String branchId,String bizIds, String id);

    Map<String, Object> selectInfo4Screen(@Param("id") String par);

    @Transactional
    void updBizinfo();
    
	/**
	 * @description: 查询无限流规则的业务
	 * @return: java.util.List<com.evnevik.pdjh.bizSetting.entity.BizType>
	 */
	List<BizType> findNoRuleBizList();

	@Transactional
	void syncBiztypeInfo();

}
