/*
 * Checks several small utilities using only in-memory objects and no application context. Java2Xml
 * must round-trip an entity with a nested parent and a list of key-value settings. PageCastUtil
 * must turn a MyBatis-Plus page into PageData, and null into a shared empty page. The id, Base64,
 * integer-parsing and date-range helpers are checked against fixed values or values computed from
 * today's date.
 */
package com.evnevik.pdjh.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.common.vo.PageData;
import com.evnevik.pdjh.core.entity.Dept;
import com.evnevik.pdjh.setting.entity.SoundConf;
import com.evnevik.pdjh.utils.jerry.JTool;
import com.evnevik.pdjh.utils.jerry.SettingSearch;
import com.evnevik.pdjh.utils.xml.Java2Xml;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.ui.ExtendedModelMap;

/**
 * XML转换、分页转换与小工具
 */
class HelpersTest {

    @Test
    void xmlRoundTripOfEntity() {
        Dept dept = new Dept("d2");
        dept.setName("第一办税厅");
        // A fixed epoch-millisecond value lets the Date be compared as an exact instant after the
        // round trip.
        dept.setAddTime(new Date(1700000000000L));
        dept.setSort(3);
        // The parent is given only an id, so the check below shows that the nested reference
        // survives with its id.
        dept.setParDept(new Dept("d1"));
        Java2Xml java2Xml = Java2Xml.getInstance();
        String xml = java2Xml.toXml(dept);
        assertTrue(xml.contains("<name>第一办税厅</name>"), xml);
        Dept back = (Dept) java2Xml.fromXml(xml);
        assertEquals("d2", back.getId());
        assertEquals("第一办税厅", back.getName());
        assertEquals(dept.getAddTime(), back.getAddTime());
        assertEquals(3, back.getSort());
        assertEquals("d1", back.getParDept().getId());
        // Null input yields null, not an empty document.
        assertNull(java2Xml.toXml(null));
    }

    @Test
    void xmlRoundTripOfAttributeList() {
        Java2Xml java2Xml = Java2Xml.getInstance();
        // The second entry has a null value, which must be written as the empty element <entry
        // key="voice"/> and still read back with its key.
        String xml = java2Xml.toXml(new ArrayList<>(Arrays.asList(new SoundConf("volume", "80"), new SoundConf("voice", null))));
        assertTrue(xml.contains("<entry key=\"volume\">80</entry>") && xml.contains("<entry key=\"voice\"/>"), xml);
        List<?> back = (List<?>) java2Xml.fromXml(xml);
        assertEquals("volume", ((SoundConf) back.get(0)).getEntryKey());
        assertEquals("80", ((SoundConf) back.get(0)).getEntryValue());
        assertEquals("voice", ((SoundConf) back.get(1)).getEntryKey());
    }

    @Test
    void pageCast() {
        // Page 2 with size 10 holds only 2 records, but the total is set to 12. PageData must
        // therefore copy the total rather than count the records.
        Page<String> page = new Page<>(2, 10);
        page.setRecords(Arrays.asList("a", "b"));
        page.setTotal(12);
        PageData data = PageCastUtil.cast2PageData(page);
        assertEquals(Arrays.asList("a", "b"), data.getData());
        assertEquals(2, data.getCurPage());
        assertEquals(12, data.getTotalRows());
        assertTrue(data.isSuccess());
        // Null maps to the PageData.EMPTY_PAGE constant itself, checked by identity, and that
        // page's data list is empty.
        assertSame(PageData.EMPTY_PAGE, PageCastUtil.cast2PageData(null));
        assertTrue(PageData.EMPTY_PAGE.getData().isEmpty());
    }

    @Test
    void smallHelpers() {
        String id = IdGenerator.generatUUID();
        // The expected form is 32 lowercase hex characters, and two calls must give different
        // values.
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertNotEquals(id, IdGenerator.generatUUID());

        // Standard Base64: the three bytes of abc encode to YWJj.
        assertEquals("YWJj", MyBase64.encryptBase64("abc"));
        // A round trip through the GBK charset must restore the non-ASCII text.
        assertEquals("排队叫号", MyBase64.decryptBase64(MyBase64.encryptBase64("排队叫号", "GBK"), "GBK"));

        assertEquals(12, JTool.StringToInt("12"));
        // Non-numeric text and null both map to 0 instead of throwing.
        assertEquals(0, JTool.StringToInt("1a"));
        assertEquals(0, JTool.StringToInt(null));

        // The model values are compared through string concatenation, so their text must match
        // LocalDate's ISO form, for example 2024-03-01.
        LocalDate today = LocalDate.now();
        ExtendedModelMap model = new ExtendedModelMap();
        SettingSearch.settingYesterdayAndToday(model);
        assertEquals(today.minusDays(1) + "|" + today, model.get("startTime") + "|" + model.get("endTime"));
        // On the first day of a month, the start and end dates are both today.
        SettingSearch.settingMonthFirstDayAndToday(model);
        assertEquals(today.withDayOfMonth(1) + "|" + today, model.get("startTime") + "|" + model.get("endTime"));
        SettingSearch.settingToday(model);
        assertEquals(today + "|" + today, model.get("startTime") + "|" + model.get("endTime"));
    }
}
