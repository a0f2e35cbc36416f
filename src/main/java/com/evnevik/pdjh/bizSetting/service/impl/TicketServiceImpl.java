/*
 * Implements ticket operations, mostly by passing calls through to TicketMapper, with argument
 * checks in a few methods. getPage turns a Ticket into a query. It clears blank filters, pins the
 * branch to ConstantUtil.CURRENT_BRANCH_ID, and optionally limits the date range. It then sorts by
 * ticket_time and pages the result through the inherited selectPage.
 */
package com.evnevik.pdjh.bizSetting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.bizSetting.entity.Ticket;
import com.evnevik.pdjh.bizSetting.mapper.TicketMapper;
import com.evnevik.pdjh.bizSetting.service.ITicketService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 票据 服务实现类
 * </p>
 *
 */
@Service
public class TicketServiceImpl extends ServiceImpl<TicketMapper, Ticket> implements ITicketService {

    @Autowired
    private TicketMapper ticketMapper;

    @Override
    public int addTicket(Ticket ticket) {
        return ticketMapper.addTicket(ticket);
    }

    @Override
    public Map<String, Object> getPrintTicket(Ticket ticket) {
        return ticketMapper.getPrintTicket(ticket);
    }

    @Override
    public Page<Ticket> getPage(Page<Ticket> pages, Ticket ticket) {
        // A bizType or dealUser whose id is empty is replaced by null, so an empty nested object
        // does not enter the entity-based filter.
        if (ticket.getBizType() != null && StringUtils.isEmpty(ticket.getBizType().getId())) {
            ticket.setBizType(null);
        }

        if (ticket.getDealUser() != null && StringUtils.isEmpty(ticket.getDealUser().getId())) {
            ticket.setDealUser(null);
        }

        // An empty ticketId string is turned into null for the same reason.
        if (StringUtils.isEmpty(ticket.getTicketId())) {
            ticket.setTicketId(null);
        }

        String branchId = ConstantUtil.CURRENT_BRANCH_ID;
        // Any branch the caller set is overwritten, so results come only from the current branch.
        ticket.setBranchId(branchId);
        EntityWrapper<Ticket> entityWrapper = new EntityWrapper<>(ticket);
        // The range applies only when both bounds are set. ticket_time::DATE is a PostgreSQL cast,
        // so whole days are compared and times of day are ignored.
        if (ticket.getStartTimeForCheck() != null && ticket.getEndTimeForCheck() != null) {
            entityWrapper.between("ticket_time::DATE", ticket.getStartTimeForCheck(), ticket.getEndTimeForCheck());
        }
        entityWrapper.orderBy("ticket_time",true);
        // selectPage fills pages in place. Its return value is not used, and the same pages object
        // is returned.
        selectPage(pages, entityWrapper);
        return pages;
    }

    @Override
    public List<Map<String, Object>> selectTickets4Special(Ticket ticket) {
        return ticketMapper.selectTickets4Special(ticket);
    }

    @Override
    public int updateEval(String tid, String evalId) {
        // A blank tid or evalId returns 0 without a database call.
        if(StringUtils.isNotBlank(tid) && StringUtils.isNotBlank(evalId)) {
            return ticketMapper.updateEval(tid, evalId);
        }
        return 0;
    }


    @Override
    public Map<String, Object> get4sharedata(String tid) {
        // A null tid returns null rather than an empty map, so callers must check for null.
        if (tid != null) {
            return ticketMapper.get4sharedata(tid);
        }
        return null;
    }
    
	@Override
    public boolean saveOrUpdateTicket(Ticket ticket) {
        // Runs only updateById, so a ticket whose id matches no row is not inserted. retBool turns
        // the affected-row count into the boolean result.
        return this.retBool(ticketMapper.updateById(ticket));
    }
}
