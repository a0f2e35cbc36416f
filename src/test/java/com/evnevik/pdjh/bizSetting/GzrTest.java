/*
 * Tests workday paging with start, end and mark filters, inserts and reads back empty workday
 * configuration rows, and checks business-type workday paging, including the joined business type
 * name and a day-interval filter. All rows roll back with the test transaction.
 */
package com.evnevik.pdjh.bizSetting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.bizSetting.entity.GzrBizType;
import com.evnevik.pdjh.bizSetting.entity.GzrConfBizType;
import com.evnevik.pdjh.bizSetting.service.IGzrBizTypeService;
import com.evnevik.pdjh.bizSetting.service.IGzrConfBizTypeService;
import com.evnevik.pdjh.setting.entity.Gzr;
import com.evnevik.pdjh.setting.entity.GzrConf;
import com.evnevik.pdjh.setting.service.IGzrConfService;
import com.evnevik.pdjh.setting.service.IGzrService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/** Workdays and workday businesses. */
@SpringBootTest(classes = Application.class)
@Transactional
class GzrTest {

    @Autowired
    private IGzrService gzrService;
    @Autowired
    private IGzrConfService gzrConfService;
    @Autowired
    private IGzrBizTypeService gzrBizTypeService;
    @Autowired
    private IGzrConfBizTypeService gzrConfBizTypeService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void workdays() {
        // Three one-day workdays on days 1, 5 and 9 of one month; the day 9 row is marked x and
        // the others w.
        for (int d : new int[] {1, 5, 9}) {
            Gzr g = new Gzr();
            g.setStartTime(new LocalDate(2020, 3, d).toDate());
            g.setEndTime(new LocalDate(2020, 3, d + 1).toDate());
            g.setGzrBz(d == 9 ? "x" : "w");
            gzrService.insert(g);
        }
        Gzr q = new Gzr();
        q.setStartTime(new LocalDate(2020, 3, 2).toDate());
        // With only a start on day 2, two rows count: those on days 5 and 9, while the day 1 row
        // is left out.
        assertEquals(2, gzrService.findPage(q, 1, 10).getTotal());
        q.setEndTime(new LocalDate(2020, 3, 7).toDate());
        // Adding an end on day 7 leaves only the day 5 row.
        assertEquals(1, gzrService.findPage(q, 1, 10).getTotal());
        Gzr bz = new Gzr();
        bz.setGzrBz("x");
        assertEquals(1, gzrService.findPage(bz, 1, 10).getRecords().size());

        GzrConf conf = new GzrConf();
        gzrConfService.insert(conf);
        // Insert assigns an id even when no other field is set.
        assertNotNull(gzrConfService.selectById(conf.getId()));
        GzrConfBizType confBiz = new GzrConfBizType();
        gzrConfBizTypeService.insert(confBiz);
        assertNotNull(gzrConfBizTypeService.selectById(confBiz.getId()));

        jdbc.update("INSERT INTO t_biz_type (id, name) VALUES ('b1', 'B1')");
        jdbc.update("INSERT INTO t_gzr_biz_type (id, start_time, end_time, gzr_bz, biz_id) VALUES"
                + " ('g1', '2020-03-01 08:00', '2020-03-01 17:00', 'w', 'b1'), ('g2', '2020-03-04 08:00', '2020-03-04 17:00', 'w', 'b1'),"
                + " ('g3', '2020-03-02 08:00', '2020-03-02 17:00', 'x', NULL)");
        GzrBizType g = new GzrBizType();
        g.setBizId("b1");
        List<GzrBizType> rows = gzrBizTypeService.findAll(g, 1, 10).getRecords();
        // Both b1 rows come back, the later day first; g3 has no business type and is not matched.
        assertEquals(Arrays.asList("g2", "g1"), rows.stream().map(GzrBizType::getId).collect(Collectors.toList()));
        // The business type is joined into each row, so its name is available without another
        // query.
        assertEquals("B1", rows.get(0).getBizType().getName());
        g.setDateStr("2020-03-02");
        g.setInterval(2);
        // The total counts every match of the day-and-interval filter even though the page size is
        // 1; exactly one b1 row falls within two days of day 2.
        assertEquals(1, gzrBizTypeService.findAll(g, 1, 1).getTotal());
    }
}
