/*
 * Integration tests for hardware servers, media, print codes, sound settings, sound plans and
 * common configuration entries, each rolled back after it runs. Two tests check a single-winner
 * rule: after an update or add, only one hardware server may be master, and only one print code
 * per use may be enabled. The media test builds paths on the server URL from basic parameters, so
 * it deletes SERVER_IP and SERVER_PORT first to get the default host part. The rest check fragment
 * and flag filters, paging totals and the play-order filter on sound plans.
 */
package com.evnevik.pdjh.setting;

import static org.junit.jupiter.api.Assertions.*;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.setting.entity.CommonConf;
import com.evnevik.pdjh.setting.entity.HardwareServer;
import com.evnevik.pdjh.setting.entity.Media;
import com.evnevik.pdjh.setting.entity.PrintCode;
import com.evnevik.pdjh.setting.entity.SoundConf;
import com.evnevik.pdjh.setting.entity.SoundPlan;
import com.evnevik.pdjh.setting.mapper.CommonConfMapper;
import com.evnevik.pdjh.setting.service.IBasicParService;
import com.evnevik.pdjh.setting.service.IHardwareServerService;
import com.evnevik.pdjh.setting.service.IMediaService;
import com.evnevik.pdjh.setting.service.IPrintCodeService;
import com.evnevik.pdjh.setting.service.ISoundConfService;
import com.evnevik.pdjh.setting.service.ISoundPlanService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 硬件服务器、媒体、打印参数、音效、通用配置
 */
@SpringBootTest(classes = Application.class)
@Transactional
class SettingServicesTest {

    @Autowired private IHardwareServerService hardwareServerService;
    @Autowired private IMediaService mediaService;
    @Autowired private IBasicParService basicParService;
    @Autowired private IPrintCodeService printCodeService;
    @Autowired private ISoundConfService soundConfService;
    @Autowired private ISoundPlanService soundPlanService;
    @Autowired private CommonConfMapper commonConfMapper;

    /**
     * update is called on a new server with no id and is expected to insert it and set the id on
     * h, since callers read getId() afterwards.
     */
    private HardwareServer hardware(int master) {
        HardwareServer h = new HardwareServer();
        h.setMasterSerType(master);
        hardwareServerService.update(h);
        return h;
    }

    @Test
    void hardwareServerUpdateLeavesOneMaster() {
        HardwareServer a = hardware(1), b = hardware(1), c = hardware(0);
        // a was saved as master first, but b, also saved as master, took over and left a at 0.
        assertEquals(0, hardwareServerService.selectById(a.getId()).getMasterSerType());
        a.setMasterSerType(1);
        // Making a master again must demote b, leaving exactly one row with master_ser_type 1,
        // while c stays at 0.
        hardwareServerService.update(a);
        assertEquals(1, hardwareServerService.selectById(a.getId()).getMasterSerType());
        assertEquals(0, hardwareServerService.selectById(b.getId()).getMasterSerType());
        assertEquals(1, hardwareServerService.selectCount(new EntityWrapper<HardwareServer>().eq("master_ser_type", 1)));
        assertEquals(0, hardwareServerService.selectById(c.getId()).getMasterSerType());
    }

    private Media media(String title, String types, int subject, int status) {
        Media m = new Media();
        m.setTitle(title);
        m.setTypes(types);
        m.setSubject(subject);
        m.setStatus(status);
        m.setPath("/m/" + title);
        mediaService.insert(m);
        return m;
    }

    @Test
    void mediaQueriesAndListGroupedByType() {
        // delete(null) removes all media so the totals below cover only the five items made here.
        mediaService.delete(null);
        basicParService.deleteByNames(Arrays.asList("SERVER_IP", "SERVER_PORT"));
        // Even with no media, the map holds empty lists under "video" and "img" rather than
        // missing keys.
        Map empty = mediaService.getMediaList(new Media(), "pdjh");
        assertEquals(List.of(), empty.get("video"));
        assertEquals(List.of(), empty.get("img"));
        media("v2", "video", 0, 1);
        media("v1", "video", 5, 1);
        media("i1", "img", 6, 1);
        media("s1", "sound", 0, 1);
        // Status -1 keeps x1 out of every result below, which is why the totals are four.
        media("x1", "video", 0, -1);
        Media q = new Media();
        q.setSubject(5);
        // With subject 5, items of subject 5 and of subject 0 are listed but i1, of subject 6, is
        // not; each path is prefixed with the default server URL.
        Map list = mediaService.getMediaList(q, "pdjh");
        assertEquals(List.of("http://:8888/pdjh/m/v1", "http://:8888/pdjh/m/v2"), list.get("video"));
        assertEquals(List.of(), list.get("img"));
        assertEquals(List.of("http://:8888/pdjh/m/s1"), list.get("sound"));
        assertEquals(4, mediaService.findAll(new Media(), 1, 10).getTotal());
        // findAllForApp counts all four active items despite subject 5 in q.
        assertEquals(4, mediaService.findAllForApp(q, 1, 10).getTotal());
    }

    /**
     * add is used rather than insert so the one-enabled-per-use rule runs on each new code.
     */
    private PrintCode code(int useFor, int status) {
        PrintCode p = new PrintCode();
        p.setName("code" + useFor);
        p.setUseFor(useFor);
        p.setStatus(status);
        printCodeService.add(p);
        return p;
    }

    private int status(PrintCode p) {
        return printCodeService.selectById(p.getId()).getStatus();
    }

    @Test
    void printCodeAddAndUpdLeaveOneEnabledCodePerUse() {
        PrintCode a = code(1, 1), b = code(1, 1), other = code(2, 1);
        // Adding b enabled for use 1 disabled a, while other, for use 2, stays enabled because the
        // rule is per use.
        assertEquals(List.of(0, 1, 1), List.of(status(a), status(b), status(other)));
        a.setStatus(1);
        // Enabling a again through upd turns b off, giving 1, 0, 1.
        printCodeService.upd(a);
        assertEquals(List.of(1, 0, 1), List.of(status(a), status(b), status(other)));
        PrintCode q = new PrintCode();
        q.setUseFor(1);
        // Disabled codes are still counted: two codes have use 1.
        assertEquals(2, printCodeService.findAll(q, 1, 10).getTotal());
    }

    @Test
    void soundConfPlansAndCommonConf() {
        soundConfService.insert(new SoundConf("sndvolume", "80"));
        SoundConf high = new SoundConf("sndspeed", "5");
        high.setHighMode(1);
        soundConfService.insert(high);
        // Key "snd" is a fragment matching both entries, and the null value adds no filter.
        SoundConf q = new SoundConf("snd", null);
        assertEquals(2, soundConfService.findAll(q, 1, 10).getTotal());
        // Adding highMode 1 narrows the result to the speed entry with value "5".
        q.setHighMode(1);
        assertEquals("5", soundConfService.findAll(q, 1, 10).getRecords().get(0).getEntryValue());
        soundPlanService.delete(null);
        // Plays are inserted out of order as 2, 0, 1; getActivatePlan is expected to leave out
        // order 0 and return the rest ascending.
        for (int order : new int[]{2, 0, 1}) {
            SoundPlan p = new SoundPlan();
            p.setPlayOrder(order);
            soundPlanService.insert(p);
        }
        assertEquals(List.of(1, 2), soundPlanService.getActivatePlan().stream().map(SoundPlan::getPlayOrder).collect(Collectors.toList()));
        commonConfMapper.insert(new CommonConf("ckey1", "v1"));
        commonConfMapper.insert(new CommonConf("ckey2", "v2"));
        // like matches the key fragment and orderBy sorts by key, so v1 comes before v2.
        List<CommonConf> confs = commonConfMapper.selectList(new EntityWrapper<CommonConf>().like("entry_key", "ckey").orderBy("entry_key"));
        assertEquals(List.of("v1", "v2"), confs.stream().map(CommonConf::getEntryValue).collect(Collectors.toList()));
    }
}
