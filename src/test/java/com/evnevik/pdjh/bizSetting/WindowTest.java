/*
 * Tests for the window service, window-to-business links, window groups and window status. They
 * run on fixture rows that are rolled back after each test. The fixture has three business types
 * and three windows; w3 has status 0 and no servers, and all three windows are linked to b1. It
 * also has four tickets: two handled at w1 with statuses 4 and 3, and two with status 0 and no
 * window, one in b1 and one in b2. Which servers and beeper each window has decides what each
 * hardware and sound query returns.
 */
package com.evnevik.pdjh.bizSetting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.bizSetting.entity.WinGroup;
import com.evnevik.pdjh.bizSetting.entity.WindowBiz;
import com.evnevik.pdjh.bizSetting.service.IWinGroupService;
import com.evnevik.pdjh.bizSetting.service.IWindowBizService;
import com.evnevik.pdjh.setting.entity.Window;
import com.evnevik.pdjh.setting.entity.WindowStatus;
import com.evnevik.pdjh.setting.service.IWindowService;
import com.evnevik.pdjh.setting.service.IWindowStatusService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/** Windows, window businesses, window groups and window status. */
@SpringBootTest(classes = Application.class)
@Transactional
class WindowTest {

    @Autowired
    private IWindowService windowService;
    @Autowired
    private IWindowBizService windowBizService;
    @Autowired
    private IWinGroupService winGroupService;
    @Autowired
    private IWindowStatusService windowStatusService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void data() {
        jdbc.update("INSERT INTO t_biz_type (id, name, status, sort) VALUES ('b1', 'B1', 1, 1), ('b2', 'B2', 1, 2), ('b3', 'B3', 1, 3)");
        // w1 has control server h1, sound server s1 and beeper '9'. w2 has only control server h2.
        // w3 has status 0 and nothing else.
        jdbc.update("INSERT INTO t_window (id, name, win_number, status, branch_id, ctrl_server, sound_server, beeper_addr) VALUES"
                + " ('w1', 'W1', 1, 1, '1', 'h1', 's1', '9'), ('w2', 'W2', 2, 1, '1', 'h2', NULL, NULL), ('w3', 'W3', 3, 0, '1', NULL, NULL, NULL)");
        jdbc.update("INSERT INTO t_window_biz (window_id, biz_type_id, priority) VALUES ('w1', 'b1', 1), ('w2', 'b1', 1), ('w3', 'b1', 1)");
        // t1 (status 4) and t2 (status 3) were both called at w1. t3 is waiting in b1 and t4 is
        // waiting in b2.
        jdbc.update("INSERT INTO t_ticket (id, ticket_id, biz_type_id, status, deal_win, branch_id, ticket_time, call_time) VALUES"
                + " ('t1', 'A001', 'b1', 4, 'w1', '1', now(), now()), ('t2', 'A002', 'b1', 3, 'w1', '1', now(), now()),"
                + " ('t3', 'A003', 'b1', 0, NULL, '1', now(), NULL), ('t4', 'A004', 'b2', 0, NULL, '1', now(), NULL)");
    }

    /**
     * Keeps the list order, so the assertions also check the order in which the service returns
     * windows.
     */
    private static List<String> ids(List<Window> ws) {
        return ws.stream().map(Window::getId).collect(Collectors.toList());
    }

    @Test
    void windowQueries() {
        // Inserting the group gives it an id, and the reloaded w1 must carry that id.
        WinGroup g = new WinGroup();
        winGroupService.insert(g);
        Window w1 = windowService.selectById("w1");
        w1.setWinGroup(g);
        windowService.updateById(w1);
        assertEquals(g.getId(), windowService.selectById("w1").getWinGroup().getId());
        // w3 (status 0) is left out of findAllCommon. For b1, excluding w1, only w2 is returned. A
        // null business gives an empty list.
        assertEquals(Arrays.asList("w1", "w2"), ids(windowService.findAllCommon()));
        assertEquals(Arrays.asList("w2"), ids(windowService.getCanDealBizWin("b1", "w1")));
        assertEquals(0, windowService.getCanDealBizWin(null, "w1").size());
        // Only t1 counts as finished today, not t2 with status 3. Waiting is 1: t3 in b1 counts,
        // but t4 in b2 does not, because w1 is linked only to b1.
        assertEquals(1, windowService.getTodayFinishCount("w1"));
        assertEquals(1, windowService.getWaiting("w1"));
        // An empty window id gives an empty string, not null. Only w1 has a beeper address, so the
        // beeper list has one entry.
        assertEquals("s1", windowService.getSoundServer("w1"));
        assertEquals("", windowService.getSoundServer(""));
        assertEquals(1, windowService.getBeepers().size());
        // Sync data lists w1 and w2. w1 carries A002, its status-3 ticket, rather than the
        // finished A001. w2 has no ticket, so its tid is null. Async data for control server h2
        // gives only w2.
        List<Window> sync = windowService.getSyncData4Hardware();
        assertEquals(Arrays.asList("w1", "w2"), ids(sync));
        assertEquals("A002", sync.get(0).getTicketId());
        assertNull(sync.get(1).getTid());
        assertEquals(Arrays.asList("w2"), ids(windowService.getAsyncData4Hardware("h2")));

        // The status row is keyed by the window id, as selectById("w1") shows. Once it exists, the
        // sync data reports u1 as w1's logged-in user.
        WindowStatus s = new WindowStatus();
        s.setWindowId("w1");
        s.setUserId("u1");
        windowStatusService.insert(s);
        assertEquals("u1", windowStatusService.selectById("w1").getUserId());
        assertEquals("u1", windowService.getSyncData4Hardware().get(0).getLoginUser().getId());
    }

    @Test
    void windowBizFindAndUpdateRel() {
        // Lists all three fixture links. findByWindowId returns one row for every business type,
        // with ability Y only where w1 is linked. In sort order b1, b2, b3 that reads YNN.
        assertEquals(3, windowBizService.findAll(new WindowBiz(), 1, 10).getRecords().size());
        List<WindowBiz> all = windowBizService.findByWindowId("w1");
        assertEquals("YNN", all.stream().map(WindowBiz::getAbility).collect(Collectors.joining()));

        List<WindowBiz> rel = new ArrayList<>();
        for (String b : new String[] {"b2", "b3"}) {
            WindowBiz wb = new WindowBiz();
            wb.setBizTypeId(b);
            wb.setPriority(2);
            rel.add(wb);
        }
        // updateRel replaces w1's links with b2 and b3, giving NYY. A blank or null window id
        // changes nothing, so two links remain. An empty list removes all of them.
        windowBizService.updateRel("w1", rel);
        assertEquals("NYY", windowBizService.findByWindowId("w1").stream().map(WindowBiz::getAbility).collect(Collectors.joining()));
        windowBizService.updateRel("", new ArrayList<>());
        windowBizService.updateRel(null, new ArrayList<>());
        assertEquals(2, windowBizService.findAll(wb("w1"), 1, 10).getRecords().size());
        windowBizService.updateRel("w1", new ArrayList<>());
        assertEquals(0, windowBizService.findAll(wb("w1"), 1, 10).getRecords().size());
    }

    /**
     * A filter that holds only the window id, for counting one window's links.
     */
    private static WindowBiz wb(String windowId) {
        WindowBiz wb = new WindowBiz();
        wb.setWindowId(windowId);
        return wb;
    }
}
