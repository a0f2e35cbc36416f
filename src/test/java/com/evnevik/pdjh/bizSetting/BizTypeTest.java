/*
 * Tests business class and type queries against rows inserted by SQL before each test. Class c1 is
 * active and c2 not; types b1 and b2 are active in c1 and b3 is inactive in c2; window w1 serves
 * only b1; b2 alone has a limit row; b1 has two tickets with status 0, one with status 4 and one
 * called ticket with status 1. Each test's transaction rolls back, so the fixed ids can be
 * inserted again for the next test.
 */
package com.evnevik.pdjh.bizSetting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.bizSetting.entity.BizClass;
import com.evnevik.pdjh.bizSetting.entity.BizType;
import com.evnevik.pdjh.bizSetting.entity.BizTypeLimit;
import com.evnevik.pdjh.bizSetting.entity.BizTypeTime;
import com.evnevik.pdjh.bizSetting.service.IBizClassService;
import com.evnevik.pdjh.bizSetting.service.IBizTypeService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/** Business classes and types. */
@SpringBootTest(classes = Application.class)
@Transactional
class BizTypeTest {

    @Autowired
    private IBizTypeService bizTypeService;
    @Autowired
    private IBizClassService bizClassService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void data() {
        jdbc.update("INSERT INTO t_biz_class (id, name, status) VALUES ('c1', 'C1', 1), ('c2', 'C2', 0)");
        jdbc.update("INSERT INTO t_biz_type (id, name, biz_prefix, start_num, status, sort, branch_id, biz_class_id) VALUES"
                + " ('b1', 'B1', 'A', '001', 1, 1, '1', 'c1'), ('b2', 'B2', 'B', '1', 1, 2, '1', 'c1'), ('b3', 'B3', 'C', '1', 0, 3, '1', 'c2')");
        jdbc.update("INSERT INTO t_window (id, name, status, branch_id) VALUES ('w1', 'W1', 1, '1')");
        jdbc.update("INSERT INTO t_window_biz (window_id, biz_type_id) VALUES ('w1', 'b1')");
        jdbc.update("INSERT INTO t_biz_type_limit (id, biz_type_id, dow, ticket_limit) VALUES ('l1', 'b2', 1, 9)");
        jdbc.update("INSERT INTO t_ticket (id, ticket_id, biz_type_id, status, branch_id, ticket_time) VALUES"
                + " ('t1', 'A001', 'b1', 0, '1', now()), ('t2', 'A002', 'b1', 0, '1', now()), ('t3', 'A003', 'b1', 4, '1', now())");
        // The only ticket with a call time, which makes it the one expected as b1's current ticket
        // on screen.
        jdbc.update("INSERT INTO t_ticket (id, ticket_id, biz_type_id, status, branch_id, ticket_time, call_time) VALUES ('t4', 'A004', 'b1', 1, '1', now(), now())");
    }

    private static List<Object> ids(List<Map<String, Object>> rows) {
        // Keeps row order, so the assertions also check ordering.
        return rows.stream().map(m -> m.get("id")).collect(Collectors.toList());
    }

    @Test
    void listsAndWaitInfo() {
        // Only the active class c1 comes back.
        assertEquals(Arrays.asList("c1"), bizClassService.findAllCommon().stream().map(BizClass::getId).collect(Collectors.toList()));
        // Inactive b3 is left out; b1 and b2 come in sort order.
        assertEquals(Arrays.asList("b1", "b2"), bizTypeService.findAllCommon().stream().map(BizType::getId).collect(Collectors.toList()));
        // The expected list leaves out b2, the only type with a limit row, and keeps inactive b3.
        assertEquals(Arrays.asList("b1", "b3"), bizTypeService.findNoRuleBizList().stream().map(BizType::getId).collect(Collectors.toList()));
        // Counts t1 and t2, the status 0 tickets; t3 with status 4 and the called t4 are not
        // counted.
        assertEquals(2L, ((Number) bizTypeService.getBizWaitInfo("b1").get("waiting")).longValue());
        assertEquals(Arrays.asList("b1"), ids(bizTypeService.selectBizsWindow("w1")));
        // Neither b1, already linked to w1, nor b3, passed as the second argument, is expected;
        // only b2 remains.
        assertEquals(Arrays.asList("b2"), ids(bizTypeService.selectNotWindowBizs("w1", "b3")));
        assertEquals(Arrays.asList("b1", "b2"), ids(bizTypeService.getByArea(Map.of("bizClassId", "c1"))));
        assertEquals("A004", bizTypeService.selectInfo4Screen("b1").get("ticket_id"));
        bizTypeService.syncBiztypeInfo();
        // One info row per type, including inactive b3.
        assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM t_biz_info WHERE biz_type_id IN ('b1','b2','b3')", Integer.class));
        jdbc.update("UPDATE t_biz_info SET current_num = 5 WHERE biz_type_id = 'b1'");
        bizTypeService.updBizinfo();
        // updBizinfo brings the current number set just above back to zero.
        assertEquals(0, jdbc.queryForObject("SELECT current_num FROM t_biz_info WHERE biz_type_id = 'b1'", Integer.class));
    }

    /**
     * Checks that the type argument works as one id or as a comma-separated list, that a window
     * narrows it to the window's types, and that a branch with no types gives an empty list.
     */
    @Test
    void bizInfoTicketWithOneIdAndWithCommaList() {
        List<Map<String, Object>> one = bizTypeService.getBizInfoTicket("1", "b1", null);
        assertEquals(Arrays.asList("b1"), ids(one));
        assertEquals(2L, ((Number) one.get(0).get("waiting")).longValue());
        assertEquals(Arrays.asList("b1", "b2"), ids(bizTypeService.getBizInfoTicket("1", "b1,b2", null)));
        // With window w1 only b1 is kept, since w1 is linked to b1 alone.
        assertEquals(Arrays.asList("b1"), ids(bizTypeService.getBizInfoTicket("1", "b1,b2", "w1")));
        // All fixture types belong to branch 1, so branch 2 finds nothing.
        assertEquals(0, bizTypeService.getBizInfoTicket("2", "b1,b2", null).size());
    }

    @Test
    void delSaveLimitAndTimeReplace() {
        BizType b2 = bizTypeService.selectById("b2");
        BizTypeLimit l = new BizTypeLimit();
        l.setBizType(b2);
        l.setDow(3);
        l.setTicketLimit(50);
        b2.setLimitByAmpm(0);
        // The dow 1 limit from the fixture is replaced, not kept, so only the new dow 3 limit is
        // expected below.
        bizTypeService.delSaveLimit(Arrays.asList(l), b2);
        List<BizTypeLimit> limits = bizTypeService.selectLimitsByBizTypeId("b2");
        assertEquals(1, limits.size());
        assertEquals(3, limits.get(0).getDow());
        assertEquals(50, limits.get(0).getTicketLimit());
        assertEquals(0, bizTypeService.selectById("b2").getLimitByAmpm());

        // Saving dow 1 and then dow 2 in two separate calls leaves only the dow 2 row, showing
        // delSaveTime removes all of the type's times before saving the new list.
        for (int dow : new int[] {1, 2}) {
            BizTypeTime t = new BizTypeTime();
            t.setBizType(b2);
            t.setDow(dow);
            t.setStartAm(new Date());
            bizTypeService.delSaveTime(Arrays.asList(t), "b2");
        }
        List<BizTypeTime> times = bizTypeService.selectTimesByBizTypeId("b2");
        assertEquals(1, times.size());
        assertEquals(2, times.get(0).getDow());
    }
}
