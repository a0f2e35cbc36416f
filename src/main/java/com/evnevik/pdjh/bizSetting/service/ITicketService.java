/*
 * Declares ticket operations: adding, print data, update by id, paged search, special lists,
 * evaluation linking and share data. The methods that write carry @Transactional, and the read
 * methods declare none.
 */
package com.evnevik.pdjh.bizSetting.service;

import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.IService;
import com.evnevik.pdjh.bizSetting.entity.Ticket;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 票据 服务类
 * </p>
 *
 */
public interface ITicketService extends IService<Ticket> {

    @Transactional
    int addTicket(Ticket ticket);

    Map<String, Object> getPrintTicket(Ticket ticket);

    @Transactional
    boolean saveOrUpdateTicket(Ticket ticket);

    Page<Ticket> getPage(Page<Ticket> pages, Ticket ticket);


    List<Map<String, Object>> selectTickets4Special(Ticket ticket);


    /**
     * Returns the mapper's row count, or 0 when either id is blank.
     */
    @Transactional
    int updateEval(String tid, String evalId);


    Map<String, Object> get4sharedata(String tid);	

}
