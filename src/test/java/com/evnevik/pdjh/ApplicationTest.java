/*
 * Starts the whole application on a random port and checks that an inherited service insert and
 * select work and that HTTP is served under /pdjh. The class-level transaction rolls back the
 * inserted row after the test; HTTP calls run on server threads outside that transaction.
 */
package com.evnevik.pdjh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnevik.pdjh.setting.entity.SoundConf;
import com.evnevik.pdjh.setting.service.ISoundConfService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * The real program starts on PostgreSQL, its schema applied, and answers HTTP under /pdjh.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class ApplicationTest {

    @Autowired
    private ISoundConfService soundConfService;

    @Autowired
    private TestRestTemplate rest;

    @Test
    void startsAndSavesThroughInheritedCrud() {
        SoundConf conf = new SoundConf();
        conf.setEntryKey("volume");
        conf.setEntryValue("80");
        // The inherited insert fills the id on the passed entity, which the next lines rely on.
        soundConfService.insert(conf);
        assertNotNull(conf.getId());
        assertEquals("80", soundConfService.selectById(conf.getId()).getEntryValue());
        // The root URI includes the context path, so this checks that the application is served
        // under /pdjh.
        assertTrue(rest.getRootUri().endsWith("/pdjh"));
        // Any unmapped path under the context path answers 404.
        assertEquals(404, rest.getForEntity("/none", String.class).getStatusCodeValue());
    }
}
