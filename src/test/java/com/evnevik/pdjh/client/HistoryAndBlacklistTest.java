/*
 * Tests for adding blacklist entries and for deleting history by branch and date. Tickets are
 * inserted straight into the table with status 4, evaluation e1 and backdated times, and row
 * counts are checked after each deletion. Blank or missing branch ids must delete nothing, and
 * branch D2 must never be touched. Everything is rolled back after each test.
 */
package com.evnevik.pdjh.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.other.entity.Blacklist;
import com.evnevik.pdjh.other.service.IBlacklistService;
import com.evnevik.pdjh.other.service.IHisdataService;

import java.util.Date;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/** The blacklist and the history clean-up. */
@SpringBootTest(classes = Application.class)
@Transactional
class HistoryAndBlacklistTest {

    @Autowired
    private IBlacklistService blacklistService;
    @Autowired
    private IHisdataService hisdataService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void blacklist() {
        // Two entries with different tax ids. Counting with an EntityWrapper condition on tax_id
        // finds exactly one for TAX2.
        for (String taxId : new String[] {"TAX1", "TAX2"}) {
            Blacklist black = new Blacklist();
            black.setTaxId(taxId);
            black.setAddTime(new Date());
            blacklistService.insert(black);
        }
        assertEquals(1, blacklistService.selectCount(new EntityWrapper<Blacklist>().eq("tax_id", "TAX2")));
    }

    /**
     * One ticket in the given branch with evaluation e1, backdated by whole days.
     */
    private void ticket(String id, String dept, int daysAgo) {
        jdbc.update("INSERT INTO t_ticket (id, branch_id, status, evaluation_id, ticket_time)"
                + " VALUES (?, ?, 4, 'e1', now() - ? * interval '1 day')", id, dept, daysAgo);
    }

    /**
     * Always limited to branch D1. The condition is appended as written and is only given literals
     * here.
     */
    private int count(String where) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM t_ticket WHERE branch_id = 'D1' AND " + where, Integer.class);
    }

    @Test
    void historyDeletionsOnlyTheDatesAsked() {
        // t0 is today and t3 is three days ago, all in D1. x2 is two days ago in D2.
        for (int day = 0; day <= 3; day++) {
            ticket("t" + day, "D1", day);
        }
        ticket("x2", "D2", 2);
        // Both bounds are midnight dates. t2, at the current time two days ago, is still within
        // range, so the end date covers that whole day.
        Date from = LocalDate.now().minusDays(3).toDate(), to = LocalDate.now().minusDays(2).toDate();
        // A branch id that is blank, empty or null gives 0 for every delete.
        assertEquals(0, hisdataService.delHisEval(" ", from, to));
        assertEquals(0, hisdataService.delHisTicket("", from, to));
        assertEquals(0, hisdataService.delTodayEval(null));
        assertEquals(0, hisdataService.delTodayTicket(""));
        // Evaluations of t2 and t3 are cleared. delTodayEval then clears only t0, and t1
        // (yesterday) keeps its evaluation.
        assertEquals(2, hisdataService.delHisEval("D1", from, to));
        assertEquals(2, count("evaluation_id IS NULL"));
        assertEquals(1, hisdataService.delTodayEval("D1"));
        assertEquals(1, count("id = 't1' AND evaluation_id IS NOT NULL"));
        // Deleting history removes t2 and t3 and leaves t0 and t1. Deleting today's tickets then
        // removes t0, and x2 in D2 is untouched.
        assertEquals(2, hisdataService.delHisTicket("D1", from, to));
        assertEquals(2, count("id IN ('t0', 't1')"));
        assertEquals(1, hisdataService.delTodayTicket("D1"));
        assertEquals(1, count("true"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM t_ticket WHERE id = 'x2'", Integer.class));
    }
}
