/*
 * Integration tests, run in a Spring Boot context with each test wrapped in a transaction, check
 * how the basic-parameter service stores named string parameters. Values are read back through the
 * value helper, which turns a missing row into null so that deleted parameters can be asserted.
 * The tests cover merging a map of parameters into the stored set, the insert-or-update helpers
 * for the logo and the last reset time, and building the server URL from the stored IP and port.
 * The first test changes a static language field and restores it in a finally block, because a
 * transaction rollback only undoes database changes and leaves static fields as they are.
 */
package com.evnevik.pdjh.setting;

import static org.junit.jupiter.api.Assertions.*;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.setting.entity.BasicPar;
import com.evnevik.pdjh.setting.service.IBasicParService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 基础参数
 */
@SpringBootTest(classes = Application.class)
@Transactional
class BasicParServiceTest {

    @Autowired
    private IBasicParService service;

    /**
     * Null here means either that no row has this name or that the row's value is null.
     */
    private String value(String name) {
        BasicPar p = service.getByName(name);
        return p == null ? null : p.getValue();
    }

    @Test
    void updateAllByMapReplacesNamedParametersAndSetsLanguage() {
        // Saved before the try so the finally block can restore it; the SYS_LANGUAGE entry below
        // is expected to overwrite this static field, and that change would otherwise carry into
        // later tests in the same JVM.
        String lang = ConstantUtil.SYS_LANGUAGE;
        try {
            Map<String, String> first = new LinkedHashMap<>();
            first.put("BRANCH_NAME", "一行");
            first.put("PRINT_TITLE", "T1");
            // The first map seeds two parameters, and the second call names only BRANCH_NAME and
            // SYS_LANGUAGE, so PRINT_TITLE must survive untouched.
            service.updateAllByMap(first, null, null);
            Map<String, String> second = new LinkedHashMap<>();
            second.put("BRANCH_NAME", "二行");
            second.put("SYS_LANGUAGE", "en_US");
            service.updateAllByMap(second, null, null);
            assertEquals("二行", value("BRANCH_NAME"));
            // One row for the name shows the second call replaced BRANCH_NAME in place instead of
            // adding a duplicate row.
            assertEquals(1, service.selectCount(new EntityWrapper<BasicPar>().eq("name", "BRANCH_NAME")));
            assertEquals("T1", value("PRINT_TITLE"));
            assertEquals("en_US", value("SYS_LANGUAGE"));
            // The stored language is expected to reach the static field as well as the table.
            assertEquals("en_US", ConstantUtil.SYS_LANGUAGE);
            service.deleteByNames(Arrays.asList("BRANCH_NAME", "PRINT_TITLE"));
            assertNull(value("BRANCH_NAME"));
            assertNull(value("PRINT_TITLE"));
        } finally {
            ConstantUtil.SYS_LANGUAGE = lang;
        }
    }

    @Test
    void logoAndResetTimeAreInsertedThenUpdated() {
        // Deleting first makes the first call of each helper take the no-row path and the second
        // take the existing-row path, so only the last value may remain.
        service.deleteByNames(Arrays.asList("SYS_LOGO", "SYS_LAST_RESETBIZ_TIME"));
        service.updateLogo("/a.png");
        service.updateLogo("/b.png");
        service.updateSysLastResetbizTime("2024-01-01");
        service.updateSysLastResetbizTime("2024-01-02");
        assertEquals("/b.png", value("SYS_LOGO"));
        assertEquals("2024-01-02", value("SYS_LAST_RESETBIZ_TIME"));
    }

    @Test
    void getServerUrlWithAndWithoutStoredIpAndPort() {
        service.deleteByNames(Arrays.asList("SERVER_IP", "SERVER_PORT"));
        assertEquals("http://:8888/pdjh", service.getServerUrl("pdjh"));
        Map<String, String> pars = new LinkedHashMap<>();
        pars.put("SERVER_IP", "127.0.0.1");
        pars.put("SERVER_PORT", "9000");
        service.updateAllByMap(pars, null, null);
        assertEquals("http://127.0.0.1:9000/pdjh", service.getServerUrl("pdjh"));
        // A null context drops the trailing slash and segment, leaving only scheme, host and port.
        assertEquals("http://127.0.0.1:9000", service.getServerUrl(null));
    }
}
