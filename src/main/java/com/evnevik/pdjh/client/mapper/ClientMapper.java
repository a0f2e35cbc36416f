/*
 * MyBatis mapper for the ticket-calling side: it selects tickets, updates their status through
 * calling, start, special and interrupt steps, records interrupt rows and evaluations, and
 * refreshes waiting figures per business. Most statements take and return Maps keyed by column
 * name instead of entities, so keys must match the SQL exactly; BaseMapper is used raw, with no
 * entity type.
 */
package com.evnevik.pdjh.client.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bizSetting.entity.Ticket;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ClientMapper extends BaseMapper{
	// 获取最旧等待参数不为空的记录
	Map<String, Object> callTicket(Ticket ticket);
	// 设置为CALLING
	int setCalling(Map<String, Object> ticket);
	// 设置为CALLING+特殊情况
	int setCallingBySpecial(Map<String, Object> ticket);
	// 设置开始服务时间
	int setStart(Map<String, Object> ticket);

	//更新为特殊状态（过号、挂起、重新排队等）
	int setTicketStatus(Map<String, Object> ticket);

	//更新为特殊状态，特殊情况评价单号不为空（管理端）
	int setTicketStatusAndEvaluationId(Map<String, Object> ticket);

	//FETCH_FIRST模式更新为是否加时复核
	Map<String, Object> setTicketDealOtFlag(Map<String, Object> ticket);

	//获取指定状态的最新一条取票记录
	Map<String, Object> selectTicketByStatus(Map<String, Object> ticket);

	//获取指定号码的记录
	Map<String, Object> selectTicketById(Map<String, Object> ticket);

	//刷新等待数和预计等待时间
	List<Map<String, Object>> refreshBiz(String id);

	/**
	 * Returns a single matching row as a Map for the given ticket criteria, while
	 * selectTicketsCount returns how many rows match as an Integer.
	 */
	Map<String, Object> selectTickets(Ticket ticket);

	Integer selectTicketsCount(Ticket ticket);

	// 窗口特殊业务办理专用接口
	Map<String, Object> selectTickets4Special(Ticket ticket);

	/**
	 * Looks up one window by its id and returns its columns as a Map.
	 */
	Map<String, Object> getWindowInfo(String windowId);

	// 插入中断记录
	int insertTicketInterrupt(Map<String, Object> ticketInterrupt);

	// 更新中断状态-完成或异常(中断结束)
	Map<String, Object> updateTicketInterrupt(Map<String, Object> ticketI);

	//获取指定号码的中断办理时长
	Double selectTicketTnterruptTimelong(@Param("id") String id);
	//更新服务评价信息
	Map<String, Object> updateEvaluation(Ticket ticket);

}
