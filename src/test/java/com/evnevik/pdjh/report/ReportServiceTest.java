/*
 * Checks each report service against tickets, windows, users, business types and evaluations
 * inserted with plain SQL before every test. Times are SQL expressions relative to the database
 * date, so expected figures can be worked out by hand from minutes. Each test flattens a report's
 * rows to "a|b|c" strings through bean property names, or compares pivoted maps directly, against
 * those worked values. A static branch id is switched to "rpt" for the test and reset afterwards.
 */
package com.evnevik.pdjh.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.report.service.*;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.vo.report.SjfxSearch;
import com.evnevik.pdjh.utils.vo.report.SjmxSearch;
import com.evnevik.pdjh.utils.vo.report.SjtjSearch;

import java.io.ByteArrayInputStream;
import java.sql.Date;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import jxl.Sheet;
import jxl.Workbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.transaction.annotation.Transactional;

/**
 * 报表从数据库的票据、窗口、用户、业务和评价计算。
 * 数据：机构 rpt，昨天(Y)和今天(T)，窗口1/2，业务 Biz1(时限5分钟)/Biz2(时限10分钟)，用户 User1/User2。
 * 等待=呼叫-取号，办理=完成-开始（秒）。
 */
@SpringBootTest(classes = Application.class)
@Transactional
class ReportServiceTest {
    /**
     * The dates match the CURRENT_DATE - 1 and CURRENT_DATE used in the inserts, so the range Y..T
     * covers every fixed ticket.
     */
    static final Date Y = Date.valueOf(LocalDate.now().minusDays(1)), T = Date.valueOf(LocalDate.now());

    @Autowired JdbcTemplate jdbc;
    @Autowired ICkywlService ckywl;
    @Autowired IDhsjService dhsj;
    @Autowired IPdsjService pdsj;
    @Autowired ISlcsService slcs;
    @Autowired IPjsjService pjsj;
    @Autowired IDqckService dqck;
    @Autowired IDqdlService dqdl;
    @Autowired IPdmxService pdmx;
    @Autowired IPjmxService pjmx;
    @Autowired ICsywlService csywl;
    @Autowired IPjddsjService pjddsj;
    @Autowired IPjslsjService pjslsj;
    @Autowired IYwlService ywl;
    @Autowired IMydService myd;

    @BeforeEach
    void data() {
        // CURRENT_BRANCH_ID is static, so it is set before each test and reset in branch();
        // without the reset, "rpt" would stay for later tests.
        ConstantUtil.CURRENT_BRANCH_ID = "rpt";
        jdbc.update("INSERT INTO t_user(id, name, status) VALUES ('ru1','User1',1),('ru2','User2',-1)");
        jdbc.update("INSERT INTO t_window(id, name, win_number, status, branch_id) VALUES ('rw1','Win1',1,1,'rpt'),('rw2','Win2',2,1,'rpt')");
        jdbc.update("INSERT INTO t_window_status(window_id, user_id, status) VALUES ('rw1','ru1',1),('rw2','ru2',0)");
        jdbc.update("INSERT INTO t_biz_type(id, name, deal_time_warning, sort, status, biz_class_id, branch_id) VALUES "
                + "('rb1','Biz1',5,1,1,'rc1','rpt'),('rb2','Biz2',10,2,1,'rc2','rpt')");
        jdbc.update("INSERT INTO t_window_biz(window_id, biz_type_id) VALUES ('rw1','rb1'),('rw1','rb2'),('rw2','rb2')");
        jdbc.update("INSERT INTO t_evaluation(id, name, score) VALUES ('re1','Good',90),('re2','Bad',0)");
        // These are SQL fragments, not values: they are spliced into the insert so that the
        // database computes the timestamps.
        String y = "CURRENT_DATE - 1 + TIME ", t = "CURRENT_DATE + TIME ";
        // 票号, 状态, 业务, 窗口, 用户, 取号, 呼叫(=开始), 完成, 评价, 预约
        ticket("A001", 4, "rb1", "rw1", "ru1", y + "'09:00'", y + "'09:10'", y + "'09:14'", "re1", null);
        ticket("B001", 4, "rb2", "rw2", "ru2", y + "'09:00'", y + "'09:25'", y + "'09:40'", "re2", "bk1");
        ticket("A004", 2, "rb1", "rw1", "ru1", y + "'15:00'", y + "'15:30'", "NULL", null, null);
        ticket("A002", 4, "rb1", "rw1", "ru1", t + "'10:00'", t + "'10:05'", t + "'10:13'", "re1", null);
        ticket("B002", 4, "rb2", "rw1", "ru2", t + "'10:00'", t + "'10:45'", t + "'10:50'", "re2", null);
        ticket("B003", 3, "rb2", "rw2", "ru2", t + "'11:00'", t + "'11:20'", "NULL", null, null);
        // Waiting tickets, taken 2 and 1 minutes before now, with no window, user or call time.
        ticket("B004", 0, "rb2", null, null, "now() - INTERVAL '2 minutes'", "NULL", "NULL", null, null);
        ticket("A003", 0, "rb1", null, null, "now() - INTERVAL '1 minutes'", "NULL", "NULL", null, null);
    }

    @AfterEach
    void branch() {
        ConstantUtil.CURRENT_BRANCH_ID = "1";
    }

    void ticket(String no, int status, String biz, String win, String user, String take, String call, String finish, String eval, String book) {
        // The time strings are concatenated into the SQL, while the other fields are bound as
        // parameters. The row id is "r" plus the ticket number.
        jdbc.update("INSERT INTO t_ticket(id, ticket_id, status, biz_type_id, deal_win, deal_user, ticket_time, call_time, start_time, "
                + "finish_time, evaluation_id, book_id, branch_id) VALUES (?,?,?,?,?,?," + take + "," + call + "," + call + ","
                + finish + ",?,?,'rpt')", "r" + no, no, status, biz, win, user, eval, book);
    }

    /** 每行的指定属性以 | 连接 */
    static List<String> rows(List<?> list, String props) {
        // A fresh BeanWrapper reads each property. String.valueOf turns a null into "null", as in
        // the currentWindows row.
        return list.stream().map(r -> Arrays.stream(props.split(","))
                .map(p -> String.valueOf(new BeanWrapperImpl(r).getPropertyValue(p))).collect(Collectors.joining("|")))
                .collect(Collectors.toList());
    }

    /**
     * Sets startTime and endTime by property name, so one helper serves all three search types.
     */
    static <S> S search(S s, Date start, Date end) {
        BeanWrapperImpl w = new BeanWrapperImpl(s);
        w.setPropertyValue("startTime", start);
        w.setPropertyValue("endTime", end);
        return s;
    }

    /**
     * types picks the grouping, as the pjsj and analysis checks show: 0 by window, 1 by user, 2 by
     * business.
     */
    static SjtjSearch tj(int types) {
        SjtjSearch s = search(new SjtjSearch(), Y, T);
        s.setTypes(types);
        return s;
    }

    static SjfxSearch fx(int types) {
        SjfxSearch s = search(new SjfxSearch(), Y, T);
        s.setTypes(types);
        return s;
    }

    static final String CK = "dealWinNumber,bizTypeName,sumCall,sumBiz,sumDealTime,avDealTime,sumWaitTime,avWaitTime";

    @Test
    void windowBizVolume() {
        // Window 1 Biz1 holds A001, A004 and A002: 3 calls and 2 finished. Deal time is
        // 240+480=720, so 720/2=360. Wait time is 600+1800+300=2700, so 2700/3=900.
        assertEquals(List.of("1|Biz1|3|2|720|360|2700|900", "1|Biz2|1|1|300|300|2700|2700", "2|Biz2|2|1|900|900|2700|1350"),
                rows(ckywl.findAll(tj(0), 1, 10).getRecords(), CK));
    }

    @Test
    void dateFilterLeavesYesterdayOut() {
        // With T to T only today's tickets count. Window 2 then has just the unfinished B003: 1
        // call, 0 dealt, wait 1200.
        assertEquals(List.of("1|Biz1|1|1|480|480|300|300", "1|Biz2|1|1|300|300|2700|2700", "2|Biz2|1|0|0|0|1200|1200"),
                rows(ckywl.findAll(search(new SjtjSearch(), T, T), 1, 10).getRecords(), CK));
    }

    @Test
    void waitTimeBands() {
        // Bands are in minutes: A002 waits 5, A001 10 and A004 30. The expected rows count 10 in
        // the 10–20 band and 30 in the 30–60 band. Window 2's B001 (25) and B003 (20) both land in
        // 20–30.
        assertEquals(List.of("1|User1|Biz1|1|1|0|1|0|3", "1|User2|Biz2|0|0|0|1|0|1", "2|User2|Biz2|0|0|2|0|0|2"),
                rows(dhsj.findAll(tj(0), 1, 10).getRecords(), "dealWinNumber,dealUserName,bizTypeName,w0010,w1020,w2030,w3060,w60,sumPerson"));
    }

    @Test
    void windowUserVolume() {
        // sumBook counts tickets with a booking id; only B001, at window 2, has one.
        assertEquals(List.of("1|Biz1|User1|3|2|0|720|360|2700|900", "1|Biz2|User2|1|1|0|300|300|2700|2700",
                "2|Biz2|User2|2|1|1|900|900|2700|1350"), rows(pdsj.findAll(tj(0), 1, 10).getRecords(),
                "dealWinNumber,bizTypeName,dealUserName,sumCall,sumBiz,sumBook,sumDealTime,avDealTime,sumWaitTime,avWaitTime"));
    }

    @Test
    void overtimeCounts() {
        // Biz1's limit is 5 minutes: A001 took 4 and A002 took 8, so 1 of 2 is overtime, 50.00%.
        // B001 took 15 against a limit of 10, 100.00%.
        assertEquals(List.of("1|Biz1|User1|1|2|50.00%", "1|Biz2|User2|0|1|0.00%", "2|Biz2|User2|1|1|100.00%"),
                rows(slcs.findAll(tj(0), 1, 10).getRecords(), "dealWinNumber,bizTypeName,dealUserName,sumOvertime,sumBiz,overtimePercent"));
    }

    @Test
    void evaluationRowsTurnedToColumns() {
        // Each evaluation becomes two columns: id_s for the count and id_p for its share. Window 1
        // has re1 twice and re2 once, so 2/3 = 66.67%. A window with no count for an evaluation
        // gets no key for it.
        assertEquals(List.of(Map.of("dealWinNumber", "1", "re1_s", "2", "re1_p", "66.67%", "re2_s", "1", "re2_p", "33.33%"),
                Map.of("dealWinNumber", "2", "re2_s", "1", "re2_p", "100.00%")), pjsj.findAll(tj(0), 1, 10).getRecords());
        // The total of 3 matches the three window–evaluation pairs, not the two pivoted rows.
        assertEquals(3, pjsj.findAll(tj(0), 1, 1).getTotal());
        assertEquals(List.of(Map.of("dealUserName", "User1", "re1_s", "2", "re1_p", "100.00%"),
                Map.of("dealUserName", "User2", "re2_s", "2", "re2_p", "100.00%")), pjsj.findAll(tj(1), 1, 10).getRecords());
        assertEquals(List.of(Map.of("bizTypeName", "Biz1", "re1_s", "2", "re1_p", "100.00%"),
                Map.of("bizTypeName", "Biz2", "re2_s", "2", "re2_p", "100.00%")), pjsj.findAll(tj(2), 1, 10).getRecords());
    }

    @Test
    void exportWritesHeaderThenData() throws Exception {
        MockHttpServletResponse resp = new MockHttpServletResponse();
        // Only the two listed keys are written, with the given titles as the header row.
        pjsj.export2Excel(resp, List.of("dealWinNumber", "re2_s"), List.of("窗口", "不满意"), pjsj.findAll(tj(0), 1, 10).getRecords());
        Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(resp.getContentAsByteArray())).getSheet(0);
        // One header row, plus one row per window.
        assertEquals(3, sheet.getRows());
        assertEquals(List.of("窗口", "不满意", "1", "1", "2", "1"), Arrays.asList(sheet.getCell(0, 0).getContents(),
                sheet.getCell(1, 0).getContents(), sheet.getCell(0, 1).getContents(), sheet.getCell(1, 1).getContents(),
                sheet.getCell(0, 2).getContents(), sheet.getCell(1, 2).getContents()));
    }

    @Test
    void currentWindows() {
        // Window 1 serves both businesses, so both waiting tickets (A003, B004) count for it;
        // window 2 serves only Biz2. Today's finished tickets give window 1 two deals and window 2
        // none, and B003, the status-3 ticket, is window 2's current one.
        assertEquals(List.of("1|Biz1,Biz2|User1|1|1|null|2|2", "2|Biz2|User2|-1|0|B003|1|0"), rows(dqck.findAll(1, 10).getRecords(),
                "windowNumber,bizNameList,userName,userStatus,windowStatus,currentTicketId,sumWait,sumDeal"));
    }

    @Test
    void currentQueue() {
        // Waiting times are seconds since the ticket was taken: A003 60, B004 120. Today's figures
        // use finished tickets only, so Biz2 counts B002 but not B003.
        assertEquals(List.of("Biz1|1|1|60|A003|1|480|300|480|300", "Biz2|1|1,2|120|B004|1|300|2700|300|2700"),
                rows(dqdl.findAll(1, 10).getRecords(), "bizTypeName,sumCrWait,dealWinList,maxCrWaitTime,"
                        + "maxCrWaitTimeTicketId,sumTdBiz,avTdDealTime,avTdWaitTime,maxTdDealTime,maxTdWaitTime"));
    }

    @Test
    void queueDetailsOfOneWindow() {
        SjmxSearch s = search(new SjmxSearch(), Y, T);
        s.setDealWinId("rw1");
        // Window rw1 includes B002 although User2 dealt it. The unfinished A004 shows a deal time
        // of 0.
        assertEquals(List.of("A001|Biz1|1|User1|600|240|4", "A004|Biz1|1|User1|1800|0|2", "A002|Biz1|1|User1|300|480|4",
                "B002|Biz2|1|User2|2700|300|4"), rows(pdmx.findAll(s, 1, 10).getRecords(),
                "ticketId,bizTypeName,dealWinNumber,dealUserName,waitTime,dealTime,status"));
    }

    @Test
    void evaluationDetails() {
        // Only evaluated tickets appear, and bizClassId comes from each ticket's business type.
        assertEquals(List.of("Win1|Biz1|rc1|User1|Good", "Win2|Biz2|rc2|User2|Bad", "Win1|Biz1|rc1|User1|Good",
                "Win1|Biz2|rc2|User2|Bad"), rows(pjmx.findAll(search(new SjmxSearch(), Y, T), 1, 10).getRecords(),
                "dealWinName,bizTypeName,bizClassId,dealUserName,evalName"));
    }

    @Test
    void bizVolumeByWindow() {
        // Volume counts finished tickets per window: A001, A002 and B002 at window 1, and B001 at
        // window 2.
        assertEquals(List.of("1|3", "2|1"), rows(ywl.findAll(fx(0)), "name,tot"));
    }

    @Test
    void overtimeVolumeByBiz() {
        // One overtime per business: A002 (8 > 5 minutes) and B001 (15 > 10 minutes).
        assertEquals(List.of("Biz1|1", "Biz2|1"), rows(csywl.findAll(fx(2)), "name,tot"));
    }

    @Test
    void averageWaitByUser() {
        // Average wait includes unfinished tickets: User1 (600+1800+300)/3=900, User2
        // (1500+2700+1200)/3=1800.
        assertEquals(List.of("User1|900", "User2|1800"), rows(pjddsj.findAll(fx(1)), "name,tot"));
    }

    @Test
    void averageDealByBiz() {
        // Average deal time over finished tickets: Biz1 (240+480)/2=360, Biz2 (900+300)/2=600.
        assertEquals(List.of("Biz1|360", "Biz2|600"), rows(pjslsj.findAll(fx(2)), "name,tot"));
    }

    @Test
    void satisfiedPerDay() {
        // Per day, only Good-rated tickets count: A001 yesterday and A002 today. Bad-rated ones
        // are left out.
        assertEquals(List.of(Y + "|1", T + "|1"), myd.getAllByTimerange("rpt", Y, T).stream()
                .map(m -> new Date(m.getDates().getTime()) + "|" + m.getTot()).collect(Collectors.toList()));
    }
}
