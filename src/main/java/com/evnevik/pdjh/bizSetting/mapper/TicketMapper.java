package com.evnevik.pdjh.bizSetting.mapper;

import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.evnevik.pdjh.bizSetting.entity.Ticket;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * Extends Ticket CRUD with an explicit insert, print and special-listing queries, an evaluation
 * update and date-ranged deletions. Each named parameter below is how the SQL refers to its
 * argument.
 */
public interface TicketMapper extends BaseMapper<Ticket> {

	int addTicket(Ticket ticket);

	Map<String, Object> getPrintTicket(Ticket ticket);

	List<Map<String, Object>> selectTickets4Special(Ticket ticket);

	/**
	 * The Java argument evaId reaches the SQL under the name evalId, and tid under tid; the int
	 * result is the statement's affected-row count.
	 */
	int updateEval(@Param("tid") String tid, @Param("evalId") String evaId);

	/**
	 * 删除指定日期的数据
	 * @param begin 开始日期
	 * @param end 结束日期
	 */
	Integer deleteDataByDate(@Param("deptId") String deptId, @Param("startTime") Date begin, @Param("endTime") Date end);

	/**
	 * 删除指定日期的评价
	 */
	Integer deleteEvaluationByDate(@Param("deptId") String deptId, @Param("startTime") Date begin, @Param("endTime") Date end);

	/**
	 * Fetches one ticket's row as a column-to-value map, keyed by the ticket id bound as tid.
	 */
	Map<String, Object> get4sharedata(@Param("tid") String tid);
}
