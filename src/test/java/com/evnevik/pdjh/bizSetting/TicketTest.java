/*
 * Integration tests, run against the database, for issuing tickets, numbering them, listing
 * business counters, resetting counters, paging by date and storing evaluations. Each test runs in
 * a test transaction that is rolled back, except the reset test, which deletes its own rows. The
 * fixture adds two business types with prefixes A and B and start numbers '001' and '5', plus a
 * window w1 with number 7. The tests expect a printed ticket number to be the prefix followed by
 * the counter, padded to the width of the start number.
 */
package com.evnevik.pdjh.bizSetting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.bizSetting.entity.BizType;
import com.evnevik.pdjh.bizSetting.entity.Ticket;
import com.evnevik.pdjh.bizSetting.vo.TicketInfoVo;
import com.evnevik.pdjh.bizSetting.service.ITicketInfoVoService;
import com.evnevik.pdjh.bizSetting.service.ITicketService;
import com.evnevik.pdjh.setting.entity.TicketType;
import com.evnevik.pdjh.setting.service.ITicketTypeService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/** Tickets, ticket numbers per business and ticket types. */
@SpringBootTest(classes = Application.class)
@Transactional
class TicketTest {

    @Autowired
    private ITicketService ticketService;
    @Autowired
    private ITicketInfoVoService ticketInfoVoService;
    @Autowired
    private ITicketTypeService ticketTypeService;
    /**
     * The rows it writes share the test transaction and are rolled back with it, except in the
     * test that runs without one.
     */
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void data() {
        // b1 starts at '001', so its tickets come out three digits wide. b2 starts at the single
        // digit '5'. Both are in branch '1', and sort puts b1 before b2.
        jdbc.update("INSERT INTO t_biz_type (id, name, biz_prefix, start_num, status, sort, branch_id) VALUES"
                + " ('b1', 'B1', 'A', '001', 1, 1, '1'), ('b2', 'B2', 'B', '5', 1, 2, '1')");
        // Window number 7 is what get4sharedata reports once a ticket is dealt at w1.
        jdbc.update("INSERT INTO t_window (id, name, win_number, status, branch_id) VALUES ('w1', 'W1', 7, 1, '1')");
    }

    /**
     * Builds a ticket that names its business only by id, and requires addTicket to report one
     * row. Later lookups use the returned object's id, so the tests rely on addTicket filling that
     * id in.
     */
    private Ticket take(String bizId) {
        Ticket t = new Ticket();
        t.setBizType(new BizType(bizId));
        assertEquals(1, ticketService.addTicket(t));
        return t;
    }

    @Test
    void addTicketThenPrintTicket() {
        // The ticket type has no fields set. It exists only so that its generated id can be
        // checked on the stored ticket further down.
        TicketType type = new TicketType();
        ticketTypeService.insert(type);
        Ticket first = take("b1");
        Ticket second = new Ticket();
        second.setBizType(new BizType("b1"));
        second.setTicketType(type);
        // Added directly instead of through take, because this ticket also carries the ticket
        // type.
        ticketService.addTicket(second);
        Ticket other = take("b2");

        // For b1 the counter begins at '001', so the two tickets are A001 and A002. For b2, '5'
        // gives B5 with no padding. waiting counts the tickets ahead in the same business: 0 for
        // the first b1 ticket and 1 for the second.
        Map<String, Object> p1 = ticketService.getPrintTicket(first);
        Map<String, Object> p2 = ticketService.getPrintTicket(second);
        assertEquals("A001", p1.get("ticket_id"));
        assertEquals("B1", p1.get("name"));
        assertEquals(0L, ((Number) p1.get("waiting")).longValue());
        assertEquals("A002", p2.get("ticket_id"));
        assertEquals(1L, ((Number) p2.get("waiting")).longValue());
        assertEquals("B5", ticketService.getPrintTicket(other).get("ticket_id"));
        assertEquals(type.getId(), ticketService.selectById(second.getId()).getTicketType().getId());

        // Other rows may already exist, so the list is filtered to b1 and b2. After two b1 tickets
        // the current/next numbers are 2/3. After one b2 ticket from start 5 they are 5/6.
        List<TicketInfoVo> infos = ticketInfoVoService.findAll(new TicketInfoVo(), 1, 10).getRecords();
        assertEquals("b1:2,3 b2:5,6", infos.stream().filter(i -> i.getBizTypeId().matches("b[12]"))
                .map(i -> i.getBizTypeId() + ":" + i.getCurrentNum() + "," + i.getNextNum()).collect(Collectors.joining(" ")));
        // With b2's current number forced to 9, the next ticket is B10. The number grows to two
        // digits instead of staying at the single digit of '5'.
        jdbc.update("UPDATE t_biz_info SET current_num = 9 WHERE biz_type_id = 'b2'");
        assertEquals("B10", ticketService.getPrintTicket(take("b2")).get("ticket_id"));

        // The reloaded first ticket is given status 2 and deal window w1. After that, special
        // selection with an empty filter returns only A001, and get4sharedata returns window
        // number 7 and business name B1.
        Ticket upd = ticketService.selectById(first.getId());
        upd.setStatus(2);
        upd.setDealWin(new com.evnevik.pdjh.setting.entity.Window("w1"));
        ticketService.saveOrUpdateTicket(upd);
        List<Map<String, Object>> special = ticketService.selectTickets4Special(new Ticket());
        assertEquals(Arrays.asList("A001"), special.stream().map(m -> m.get("ticket_id")).collect(Collectors.toList()));
        Map<String, Object> share = ticketService.get4sharedata(first.getId());
        assertEquals(7, share.get("win_number"));
        assertEquals("B1", share.get("name"));
    }

    /** No test transaction around reSet (it must open its own read-write one); the rows are removed after. */
    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void reSetStartsTheNumbersAgain() {
        // try/finally makes the clean-up run even if an assertion fails, because nothing is rolled
        // back here. A001 is issued and committed. After reSet the next b1 ticket is A001 again,
        // so reSet returns the counter to its start number.
        try {
            take("b1");
            ticketInfoVoService.reSet();
            assertEquals("A001", ticketService.getPrintTicket(take("b1")).get("ticket_id"));
        } finally {
            // Tickets and counter rows that refer to the business types are deleted before the
            // types themselves, then the window.
            jdbc.update("DELETE FROM t_ticket WHERE biz_type_id IN ('b1', 'b2')");
            jdbc.update("DELETE FROM t_biz_info WHERE biz_type_id IN ('b1', 'b2')");
            jdbc.update("DELETE FROM t_biz_type WHERE id IN ('b1', 'b2')");
            jdbc.update("DELETE FROM t_window WHERE id = 'w1'");
        }
    }

    @Test
    void pageByDateRange() {
        // Ticket times are Jan 1 09:00, Jan 2 23:00 and Jan 3 08:00 for b1, and Jan 2 10:00 for
        // b2.
        jdbc.update("INSERT INTO t_ticket (id, ticket_id, biz_type_id, status, branch_id, ticket_time) VALUES"
                + " ('t1', 'A001', 'b1', 4, '1', '2020-01-01 09:00'), ('t2', 'A002', 'b1', 4, '1', '2020-01-02 23:00'),"
                + " ('t3', 'A003', 'b1', 4, '1', '2020-01-03 08:00'), ('t4', 'B001', 'b2', 4, '1', '2020-01-02 10:00')");
        Ticket q = new Ticket();
        // Both bounds are midnight dates. A002 at 23:00 on Jan 2 is still included, so the end
        // date covers that whole day, while the Jan 3 ticket is left out. The result is ordered by
        // ticket time: A001, B001, A002.
        q.setStartTimeForCheck(new LocalDate(2020, 1, 1).toDate());
        q.setEndTimeForCheck(new LocalDate(2020, 1, 2).toDate());
        List<Ticket> rows = ticketService.getPage(new Page<>(1, 10), q).getRecords();
        assertEquals(Arrays.asList("A001", "B001", "A002"), rows.stream().map(Ticket::getTicketId).collect(Collectors.toList()));
        // Adding business b1 to the same filter leaves only A001 and A002, a total of 2.
        q.setBizType(new BizType("b1"));
        assertEquals(2, ticketService.getPage(new Page<>(1, 10), q).getTotal());
    }

    @Test
    void updateEval() {
        jdbc.update("INSERT INTO t_ticket (id, ticket_id, biz_type_id, status, branch_id, ticket_time) VALUES"
                + " ('t1', 'A001', 'b1', 4, '1', now()), ('t2', 'A002', 'b1', 4, '1', now())");
        // A blank evaluation id, or an empty ticket id, updates nothing and returns 0. A valid
        // pair changes only t1, so t2 still has no evaluation.
        assertEquals(0, ticketService.updateEval("t1", " "));
        assertEquals(0, ticketService.updateEval("", "e1"));
        assertEquals(1, ticketService.updateEval("t1", "e1"));
        assertEquals("e1", ticketService.selectById("t1").getEvaluation().getId());
        assertEquals(null, ticketService.selectById("t2").getEvaluation());
    }
}
