/*
 * Integration tests for notices and the notice screens that show them, for general screens with
 * their business-type bindings and layouts, and for bar screens. Helpers insert notice screens,
 * notices and screens and return the entities, whose generated ids then link records together, and
 * the tests clear tables first so that counts cover only rows made here. The notice test saves a
 * notice bound to a screen, reads it back with the screen name filled in, moves it to another
 * screen and checks that the query by screen follows. The screen test binds business types with
 * sort orders, then checks paging with joined type names, hardware data per control server, and
 * layout and live stream updates.
 */
package com.evnevik.pdjh.setting;

import static org.junit.jupiter.api.Assertions.*;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.setting.entity.HardwareServer;
import com.evnevik.pdjh.setting.entity.Notice;
import com.evnevik.pdjh.setting.entity.Noticescreen;
import com.evnevik.pdjh.setting.entity.Screen;
import com.evnevik.pdjh.setting.entity.Screen2Biz;
import com.evnevik.pdjh.setting.entity.SynBarscreen;
import com.evnevik.pdjh.setting.service.INoticeService;
import com.evnevik.pdjh.setting.service.INoticescreenService;
import com.evnevik.pdjh.setting.service.IScreenService;
import com.evnevik.pdjh.setting.service.ISynBarscreenService;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公告与公告屏、屏与条形屏
 */
@SpringBootTest(classes = Application.class)
@Transactional
class NoticeScreenServiceTest {

    @Autowired private INoticeService noticeService;
    @Autowired private INoticescreenService noticescreenService;
    @Autowired private IScreenService screenService;
    @Autowired private ISynBarscreenService synBarscreenService;
    @Autowired private JdbcTemplate jdbc;

    /**
     * Callers read getId() from the returned object, so insert is expected to set the generated id
     * on it.
     */
    private Noticescreen noticescreen(String name, int status) {
        Noticescreen ns = new Noticescreen();
        ns.setName(name);
        ns.setStatus(status);
        noticescreenService.insert(ns);
        return ns;
    }

    /**
     * Only the id is set on the nested Screen; addWithCascade is expected to store the link from
     * it, and findOneById later fills in the screen's name.
     */
    private Notice notice(String title, int types, String screenId) {
        Notice n = new Notice();
        n.setTitle(title);
        n.setContent(title + "内容");
        n.setNoticeTypes(types);
        if (screenId != null) {
            n.setScreen(new Screen());
            n.getScreen().setId(screenId);
        }
        noticeService.addWithCascade(n);
        return n;
    }

    @Test
    void noticeShownOnScreenIsSavedFoundAndMoved() {
        // delete(null) empties the notice screen table, so the counts of three and two below cover
        // only the screens made here.
        noticescreenService.delete(null);
        Noticescreen hall = noticescreen("大厅公告屏", 1), door = noticescreen("门口公告屏", 1);
        noticescreen("停用公告屏", 0);
        Notice onScreen = notice("ntc-屏上", 2, hall.getId());
        notice("ntc-中心", 1, null);
        Notice found = noticeService.findOneById(onScreen.getId());
        assertEquals("ntc-屏上内容", found.getContent());
        assertEquals(hall.getId(), found.getScreen().getId());
        assertEquals("大厅公告屏", found.getScreen().getName());
        // The central notice was saved with no screen, so it is found by title and expected to
        // come back with a null screen.
        assertNull(noticeService.findOneById(noticeService.findAll(condition("ntc-中心"), 1, 10).getRecords().get(0).getId()).getScreen());
        // The title acts as a fragment match: "ntc-" finds both notices.
        assertEquals(2, noticeService.findAll(condition("ntc-"), 1, 10).getTotal());
        // Rows come back as maps, so the title is read by its column key.
        assertEquals("ntc-屏上", noticeService.findCentralNoticeByScreenId(hall.getId()).get(0).get("title"));
        onScreen.getScreen().setId(door.getId());
        // After the move to the door screen, the hall screen's list must be empty, showing the old
        // link was replaced rather than kept alongside the new one.
        noticeService.updateWithCascade(onScreen);
        assertTrue(noticeService.findCentralNoticeByScreenId(hall.getId()).isEmpty());
        assertEquals("门口公告屏", noticeService.findOneById(onScreen.getId()).getScreen().getName());
        Noticescreen q = new Noticescreen();
        q.setName("公告屏");
        // findAllM counts the disabled screen too, while findAll with status 1 counts only the two
        // enabled ones; findAllCommon and getData4Hardware return two of the three.
        assertEquals(3, noticescreenService.findAllM(q, 1, 10).getTotal());
        q.setStatus(1);
        assertEquals(2, noticescreenService.findAll(q, 1, 10).getTotal());
        assertEquals(2, noticescreenService.findAllCommon().size());
        assertEquals(2, noticescreenService.getData4Hardware().size());
    }

    private Notice condition(String title) {
        Notice n = new Notice();
        n.setTitle(title);
        return n;
    }

    /**
     * Every screen gets status 1 and standard "2*16"; the control server is linked by id alone.
     */
    private Screen screen(String name, String address, String ctrlServer) {
        Screen s = new Screen();
        s.setName(name);
        s.setAddress(address);
        s.setStatus(1);
        s.setStandard("2*16");
        if (ctrlServer != null) {
            s.setCtrlServer(new HardwareServer());
            s.getCtrlServer().setId(ctrlServer);
        }
        screenService.insert(s);
        return s;
    }

    /**
     * Encodes each binding as "bizId:sort" so one list equality checks both type and order; a
     * missing sort prints as "null".
     */
    private List<String> rels(String screenId) {
        return screenService.selectBizsByScreenId(screenId).stream()
                .map(r -> r.getBizId() + ":" + r.getSort()).collect(Collectors.toList());
    }

    @Test
    void screenBusinessRelationsLayoutsAndHardwareData() {
        // Plain SQL clears all screens so counts below see only the three inserted here, and adds
        // business types scrb1 and scrb2 for binding.
        jdbc.update("DELETE FROM t_screen");
        jdbc.update("INSERT INTO t_biz_type (id, name) VALUES ('scrb1', '对公'), ('scrb2', '对私')");
        Screen a = screen("屏A", "11", null), b = screen("屏B", "12", "hs1");
        screen("屏C", "13", null);
        // Ids and sorts are parallel comma lists, so scrb1 gets sort 2 and scrb2 gets 1; bindings
        // come back ordered by sort, which puts scrb2 first.
        screenService.updateRel(a.getId(), "scrb1,scrb2", "2,1");
        assertEquals(Arrays.asList("scrb2:1", "scrb1:2"), rels(a.getId()));
        // "3," gives scrb1 sort 3 and leaves scrb2 with an empty sort, stored as null and listed
        // after the numbered one.
        screenService.updateRel(a.getId(), "scrb1,scrb2", "3,");
        assertEquals(Arrays.asList("scrb1:3", "scrb2:null"), rels(a.getId()));
        // An empty sort string for a single id also stores null.
        screenService.updateRel(b.getId(), "scrb2", "");
        assertEquals(Arrays.asList("scrb2:null"), rels(b.getId()));
        assertEquals(2, screenService.getScreenIdsByBiz("scrb1").size());
        assertEquals(3, screenService.selectScreenByBizType("scrb2").size());
        Page<Screen> page = new Page<>(1, 10);
        Screen q = new Screen();
        q.setName("屏");
        List<Screen> list = screenService.selectPageByEntity(page, q);
        list.sort(Comparator.comparing(Screen::getName));
        assertEquals(3, page.getTotal());
        // The bound type names are joined by commas in no fixed order, so they are sorted before
        // comparing; after sorting the list by name, index 0 is screen A.
        assertEquals("对公,对私", Arrays.stream(list.get(0).getBindBizStrs().split(",")).sorted().collect(Collectors.joining(",")));
        assertEquals("2*16", list.get(0).getStandard());
        // Empty id and sort strings remove every binding of screen A.
        screenService.updateRel(a.getId(), "", "");
        assertTrue(rels(a.getId()).isEmpty());
        assertEquals(3, screenService.findAllCommon().size());
        // Only screen B has control server hs1, and it carries its one bound business type.
        List<Screen> async = screenService.getAsyncData4Hardware("hs1");
        assertEquals(1, async.size());
        assertEquals("hs1", async.get(0).getCtrlServer().getId());
        assertEquals(1, async.get(0).getBizTypes().size());
        assertEquals(2, screenService.getSyncData4Hardware().size());
        a.setLayout("{rows:2}");
        a.setHtmlText("<p>欢迎</p>");
        screenService.updateLayout(a);
        // getLayout looks a screen up by its address "11", not by its id.
        assertEquals("<p>欢迎</p>", screenService.getLayout("11").getHtmlText());
        a.setLivestreamUrl("rtsp://localhost/live");
        screenService.updateById(a);
        // The URL is written through the generic updateById and read back by id.
        assertEquals("rtsp://localhost/live", screenService.getLivesteamInfo(a.getId()).getLivestreamUrl());
        SynBarscreen bar = new SynBarscreen();
        bar.setAddress("21");
        bar.setLayout("L1");
        synBarscreenService.insert(bar);
        bar.setLayout("L2");
        synBarscreenService.updateLayout(bar);
        assertEquals("L2", synBarscreenService.getLayout("21").getLayout());
        // An empty address matches no bar screen, so the result is null.
        assertNull(synBarscreenService.getLayout(""));
    }
}
