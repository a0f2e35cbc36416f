package com.evnevik.pdjh.other.service;

import java.util.Date;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface IHisdataService {
    /**
     * 删除历史评价
     * @param deptId 部门编号
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    public Integer delHisEval(String deptId, Date startTime, Date endTime);

    /**
     * 删除历史办理数据
     * @param deptId 部门编号
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    public Integer delHisTicket(String deptId, Date startTime, Date endTime);

    /**
     * 删除当天评价
     * @param deptId 部门id
     * @return
     */
    public Integer delTodayEval(String deptId);

    /**
     * 删除当天票据数据
     * @param deptId 部门id
     * @return
     */
    public Integer delTodayTicket(String deptId);

}
