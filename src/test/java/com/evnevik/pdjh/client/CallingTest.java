/*
 * Drives the window calling flow directly through the ClientMapper bean, checking the maps it
 * returns and the row counts it reports. Window w1 is linked to b1 and b2, and the fixture holds
 * two waiting b1 tickets. A001 is one minute older than A002 although it is inserted second. One
 * test follows a ticket through call, calling, start and finish. The other covers interrupt,
 * special recall, the overtime mark and evaluations. Both run in rolled-back transactions.
 */
package com.evnevik.pdjh.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.bizSetting.entity.BizType;
import com.evnevik.pdjh.bizSetting.entity.Ticket;
import com.evnevik.pdjh.client.mapper.ClientMapper;
import com.evnevik.pdjh.setting.entity.Evaluation;
import com.evnevik.pdjh.setting.entity.Window;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/** Calling at a window through the ClientMapper bean. */
@SpringBootTest(classes = Application.class)
@Transactional
class CallingTest {

    @Autowired
    private ClientMapper client;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void twoWaitingTickets() {
        jdbc.update("INSERT INTO t_window (id, name, branch_id) VALUES ('w1', 'W1', '1')");
        jdbc.update("INSERT INTO t_biz_type (id, name, sort) VALUES ('b1', 'B1', 1), ('b2', 'B2', 2)");
        jdbc.update("INSERT INTO t_window_biz (window_id, biz_type_id) VALUES ('w1', 'b1'), ('w1', 'b2')");
        // ticket_time is backdated with PostgreSQL's ::interval cast. t2 is inserted first but t1
        // is older, so the call order must come from ticket_time and not from insertion order.
        String sql = "INSERT INTO t_ticket (id, ticket_id, biz_type_id, status, branch_id, ticket_time)"
                + " VALUES (?, ?, 'b1', 0, '1', now() - ?::interval)";
        jdbc.update(sql, "t2", "A002", "1 minute");
        jdbc.update(sql, "t1", "A001", "2 minutes");
    }

    /**
     * A filter for window w1, with an optional ticket number and status. Null arguments stay
     * unset.
     */
    private Ticket query(String ticketId, Integer status) {
        Ticket ticket = new Ticket();
        ticket.setDealWin(new Window());
        ticket.getDealWin().setId("w1");
        ticket.setTicketId(ticketId);
        ticket.setStatus(status);
        return ticket;
    }

    /**
     * Adds up the waiting value of every refreshBiz row for the business, giving 0 when no row
     * matches. Casting to Number accepts whichever numeric type the driver returns.
     */
    private long waiting(String bizId) {
        return client.refreshBiz("w1").stream().filter(m -> bizId.equals(m.get("id")))
                .mapToLong(m -> ((Number) m.get("waiting")).longValue()).sum();
    }

    @Test
    void olderTicketCalledStartedFinished() {
        assertEquals(2, waiting("b1"));
        assertEquals(0, waiting("b2"));
        // The oldest waiting ticket, t1, is called first.
        assertEquals("t1", client.callTicket(query(null, null)).get("id"));
        Map<String, Object> call = Map.of("id", "t1", "dealWin", "w1", "dealUser", "u1");
        // A second identical setCalling updates no row, so a ticket is marked calling only once.
        assertEquals(1, client.setCalling(call));
        assertEquals(0, client.setCalling(call));
        // Once calling, t1 is found by status 1 at w1. Setting status 4 records finish_time and
        // keeps deal_user u1 from setCalling.
        assertEquals("t1", client.selectTicketByStatus(Map.of("status", 1, "dealWin", "w1")).get("id"));
        assertEquals(1, client.setStart(Map.of("id", "t1")));
        assertEquals(1, client.setTicketStatus(Map.of("id", "t1", "status", 4)));
        Map<String, Object> done = client.selectTicketById(Map.of("id", "t1"));
        assertEquals(4, done.get("status"));
        assertNotNull(done.get("finish_time"));
        assertEquals("u1", done.get("deal_user"));
        // With t1 done, one b1 ticket is waiting, the next call gives t2, and t1 can be found at
        // w1 with status 4.
        assertEquals(1, waiting("b1"));
        assertEquals("t2", client.callTicket(query(null, null)).get("id"));
        Ticket waitingB1 = new Ticket();
        waitingB1.setStatus(0);
        waitingB1.setBizType(new BizType());
        waitingB1.getBizType().setId("b1");
        assertEquals(1, client.selectTicketsCount(waitingB1));
        assertEquals("t1", client.selectTickets(query(null, 4)).get("id"));
        assertEquals("W1", client.getWindowInfo("w1").get("name"));
    }

    @Test
    void interruptRecallAndEvaluation() {
        // t2 goes to status 5 and gets an interrupt row, and special selection then finds it by
        // its number A002.
        assertEquals(1, client.setTicketStatus(Map.of("id", "t2", "status", 5)));
        assertEquals(1, client.insertTicketInterrupt(Map.of("id", "t2", "dealWin", "w1")));
        assertEquals("t2", client.selectTickets4Special(query("A002", null)).get("id"));
        // Backdating the interrupt's start by 30 seconds makes the measured length 30.0 once the
        // interrupt is closed with status 1, within 0.01.
        jdbc.update("UPDATE t_ticket_interrupt SET start_time = now() - interval '30 seconds'");
        assertEquals(1, client.updateTicketInterrupt(Map.of("id", "t2", "status", 1)).get("status"));
        assertEquals(30.0, client.selectTicketTnterruptTimelong("t2"), 0.01);
        // Special calling works for the interrupted t2 but returns 0 for t1, which was never
        // interrupted.
        assertEquals(1, client.setCallingBySpecial(Map.of("id", "t2", "dealWin", "w1")));
        assertEquals(0, client.setCallingBySpecial(Map.of("id", "t1", "dealWin", "w1")));
        assertEquals(1, client.setTicketDealOtFlag(Map.of("id", "t2", "mark", 1)).get("mark"));
        Ticket eval = new Ticket("t2");
        eval.setEvaluation(new Evaluation());
        eval.getEvaluation().setId("e1");
        // e1 set by updateEvaluation is then replaced by e2 with status 2, which also fills
        // finish_time. The row can be looked up by its ticket number as well as by id.
        assertEquals("e1", client.updateEvaluation(eval).get("evaluation_id"));
        assertEquals(1, client.setTicketStatusAndEvaluationId(Map.of("id", "t2", "status", 2, "evaluation", "e2")));
        Map<String, Object> t2 = client.selectTicketById(Map.of("ticketId", "A002"));
        assertEquals("e2", t2.get("evaluation_id"));
        assertNotNull(t2.get("finish_time"));
    }
}
