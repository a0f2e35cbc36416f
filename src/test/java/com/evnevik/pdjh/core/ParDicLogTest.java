/*
 * Exercises the parameter, dictionary and login-log services against the database. Each test saves
 * a few rows, reads them back by id, name or a partial-match page query, then updates or deletes
 * one and checks what remains. Class-level @Transactional makes Spring roll back each test method,
 * so rows saved in one test are not seen by another.
 */
package com.evnevik.pdjh.core;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.core.entity.DicCata;
import com.evnevik.pdjh.core.entity.DicVal;
import com.evnevik.pdjh.core.entity.LoginLog;
import com.evnevik.pdjh.core.entity.Par;
import com.evnevik.pdjh.core.service.IDicCataService;
import com.evnevik.pdjh.core.service.IDicValService;
import com.evnevik.pdjh.core.service.ILoginLogService;
import com.evnevik.pdjh.core.service.IParService;

import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 参数，字典，登录日志
 */
@SpringBootTest(classes = Application.class)
@Transactional
class ParDicLogTest {

    @Autowired
    private IParService parService;
    @Autowired
    private IDicCataService cataService;
    @Autowired
    private IDicValService valService;
    @Autowired
    private ILoginLogService logService;

    @Test
    void parameters() {
        // Each value is "v" plus the name, so port is stored as "vport".
        for (String n : new String[] {"host", "port", "mode"}) {
            Par p = new Par();
            p.setpName(n);
            p.setpValue("v" + n);
            parService.save(p);
        }
        Par port = parService.findByName("port");
        assertEquals("vport", parService.findById(port.getId()).getpValue());
        Par q = new Par();
        q.setpName("t");
        // Only names containing "t" match: host and port do, mode does not. filterParName then
        // reduces the page records to those names, in that order.
        assertEquals(Arrays.asList("host", "port"), parService.filterParName(parService.findPage(q, 1, 10).getRecords()));
        port.setpValue("8080");
        parService.updateValues(Arrays.asList(port));
        assertEquals("8080", parService.findByName("port").getpValue());
        // After deleting port, two of the three saved parameters remain.
        parService.delete(port);
        assertEquals(2, parService.findAll().size());
    }

    @Test
    void dictionaries() {
        DicCata cata = new DicCata();
        cata.setCode("sex");
        cata.setName("性别");
        cata.setComments("c");
        cataService.save(cata);
        DicCata other = new DicCata();
        other.setCode("area");
        other.setName("区域");
        cataService.save(other);
        DicCata q = new DicCata();
        q.setCode("se");
        // The code filter "se" matches sex but not area, and filterDicName maps the matching page
        // to its names.
        assertEquals(Arrays.asList("性别"), cataService.filterDicName(cataService.findPage(q, 1, 10).getRecords()));
        assertEquals(2, cataService.findAll().size());
        for (String c : new String[] {"m", "f"}) {
            DicVal v = new DicVal();
            v.setCataId(cata.getId());
            v.setCode(c);
            v.setName("n" + c);
            valService.save(v);
        }
        DicVal vq = new DicVal();
        vq.setCataId(cata.getId());
        // The first record of the category's page is the "f" value, whose name is "nf", so the
        // page lists it ahead of "m".
        DicVal f = valService.findPage(vq, 1, 10).getRecords().get(0);
        assertEquals("nf", valService.findById(f.getId()).getName());
        valService.delete(f);
        // Only the "m" value is left in the category after the delete.
        assertEquals(1, valService.findPage(vq, 1, 10).getTotal());
        cataService.delete(other);
        assertNull(cataService.findById(other.getId()));
    }

    @Test
    void loginLog() {
        long now = System.currentTimeMillis();
        // Log i is stamped now minus i minutes: bob at now and now-60000, amy at now-120000.
        for (int i = 0; i < 3; i++) {
            LoginLog log = new LoginLog();
            log.setAccount(i < 2 ? "bob" : "amy");
            log.setUserId(i < 2 ? "u1" : "u2");
            log.setLoginTime(new Date(now - i * 60000L));
            logService.save(log);
        }
        LoginLog q = new LoginLog();
        q.setAccount("bo");
        // Account "bo" matches bob's two logs but not amy's.
        assertEquals(2, logService.findPage(q, 1, 10).getTotal());
        LoginLog last = new LoginLog();
        last.setUserId("u1");
        LoginLog got = logService.getLastLog(last);
        assertEquals(now, got.getLoginTime().getTime());
        logService.delete(got);
        assertNull(logService.findById(got.getId()));
        // With the newest log deleted, the latest for u1 falls back to the one stamped a minute
        // earlier.
        assertEquals(now - 60000L, logService.getLastLog(last).getLoginTime().getTime());
    }
}
