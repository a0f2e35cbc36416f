/*
 * Tests for booking rules, the time slots under a rule and booking records for today. The slot
 * test runs with no test transaction, because insertBizTime and deleteTimeByIds each open their
 * own, and it removes its rule and slots at the end. The records test is rolled back. The tests
 * expect slots to come back in start-time order and deleteTimeByIds to accept a comma-separated
 * list of ids.
 */
package com.evnevik.pdjh.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.bizSetting.entity.BizType;
import com.evnevik.pdjh.bookSetting.entity.BookBizRule;
import com.evnevik.pdjh.bookSetting.entity.BookBizTime;
import com.evnevik.pdjh.bookSetting.entity.BookRecord;
import com.evnevik.pdjh.bookSetting.service.IBookBizRuleService;
import com.evnevik.pdjh.bookSetting.service.IBookRecordService;

import java.sql.Time;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/** Booking rules, their time slots and today's booking records. */
@SpringBootTest(classes = Application.class)
@Transactional
class BookingTest {

    @Autowired
    private IBookBizRuleService ruleService;
    @Autowired
    private IBookRecordService recordService;

    /** No test transaction around insertBizTime and deleteTimeByIds: each must open its own; the rows are removed after. */
    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void ruleTimesAndDeleteByCommaList() {
        // The rule refers to its business only by the id biz1, and that id must survive the round
        // trip through the database.
        BookBizRule rule = new BookBizRule();
        rule.setBizType(new BizType());
        rule.getBizType().setId("biz1");
        rule.setBookLatest(7);
        ruleService.insert(rule);
        assertEquals("biz1", ruleService.selectById(rule.getId()).getBizType().getId());
        String[] ids = new String[3];
        // Start times are 11:00, 10:00 and 09:00 (11 - i). The last slot inserted is therefore the
        // earliest, and it comes first because the list is sorted by start time, not by insertion
        // order.
        for (int i = 0; i < 3; i++) {
            BookBizTime time = new BookBizTime();
            time.setRuleId(rule.getId());
            time.setStartTime(Time.valueOf((11 - i) + ":00:00"));
            ruleService.insertBizTime(time);
            ids[i] = time.getId();
        }
        List<BookBizTime> times = ruleService.selectTimeByRuleId(rule.getId());
        assertEquals(ids[2], times.get(0).getId());
        assertEquals(3, times.size());
        // "id0,id2" removes two slots and leaves only the middle one. A single id without a comma
        // works as well.
        ruleService.deleteTimeByIds(ids[0] + "," + ids[2]);
        times = ruleService.selectTimeByRuleId(rule.getId());
        assertEquals(1, times.size());
        assertEquals(ids[1], times.get(0).getId());
        // These deletions are the clean-up, because no transaction rolls them back.
        ruleService.deleteTimeByIds(ids[1]);
        ruleService.deleteById(rule.getId());
    }

    @Test
    void todayRecordsByTaxId() {
        // TAX1 today, TAX1 yesterday and TAX2 today. Only the first matches both the tax id and
        // today's date.
        record("TAX1", new Date());
        record("TAX1", LocalDate.now().minusDays(1).toDate());
        record("TAX2", new Date());
        BookRecord params = new BookRecord();
        params.setTaxId("TAX1");
        List<BookRecord> list = recordService.getTodayRecordByTaxid(params);
        assertEquals(1, list.size());
        assertEquals("TAX1", list.get(0).getTaxId());
    }

    /**
     * Inserts a record with only a tax id and a booking date, enough for the query by date and tax
     * id.
     */
    private void record(String taxId, Date day) {
        BookRecord record = new BookRecord();
        record.setTaxId(taxId);
        record.setBookDate(day);
        recordService.insert(record);
    }
}
