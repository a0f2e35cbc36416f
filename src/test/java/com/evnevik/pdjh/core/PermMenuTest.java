/*
 * Tests the permission and menu services on perms, roles and users built by the helpers inherited
 * from CoreFixture. permsAndTree checks perm paging, parent links and the zTree built for role r1
 * and for "999", then that deleting a perm also drops its menu binding. menus derives menus from
 * perms, then saves, rebinds, pages with i18n names and deletes a hand-built menu. Class-level
 * @Transactional rolls each test back, so both tests can reuse ids such as p1.
 */
package com.evnevik.pdjh.core;

import static org.junit.jupiter.api.Assertions.*;

import com.baomidou.mybatisplus.plugins.Page;
import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Menu;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.service.IMenuService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 权限，菜单
 */
@SpringBootTest(classes = Application.class)
@Transactional
class PermMenuTest extends CoreFixture {

    @Autowired
    private IMenuService menuService;

    /**
     * Maps each element to a string with f, keeping list order, so assertions can compare id
     * sequences.
     */
    private static <T> List<String> ids(List<T> list, Function<T, String> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    @Test
    void permsAndTree() {
        role("r1", 1, 0);
        perm("p1", "role", null, 2, "r1");
        perm("p2", "role:grant", "p1", 2, "r1");
        perm("p3", "role:view", "p1", 1);
        // p4 is flagged legacy and written back with updateById before any lookup.
        Perm fixed = perm("p4", "sys", null, 1);
        fixed.setLegacy((short) 1);
        permService.updateById(fixed);
        user("granter", "r1");
        user("plain");

        assertEquals(4, permService.findPage(new Perm(), 1, 10).getTotal());
        Perm byCode = new Perm();
        byCode.setCode("role:");
        // The code filter "role:" matches p2 and p3 only, and p3 comes first, as in the full list
        // below.
        assertEquals(Arrays.asList("p3", "p2"), ids(permService.findPage(byCode, 1, 10).getRecords(), Perm::getId));
        assertEquals("p1", permService.findById("p2").getParPerm().getId());
        // The contains check relies on Perm equality for an instance built from the id alone.
        assertTrue(new HashSet<>(permService.findAll()).contains(new Perm("p2")));
        assertEquals(Arrays.asList("p1"), ids(permService.findALLHasSub(), Perm::getId));
        List<Perm> all = permService.findAll();
        // The expected order follows the fourth perm argument, 1 before 2, with ids ascending
        // within each value.
        assertEquals(Arrays.asList("p3", "p4", "p1", "p2"), ids(all, Perm::getId));
        assertEquals(4, permService.filterParPerm(all).size());
        assertEquals("perm p3", permService.filterPermName(all).get(0));

        login("granter");
        // The tree is built as granter for role r1 with p2 pre-checked. "/pdjh" becomes the prefix
        // of the icon path checked below.
        List<ZTreeVo> tree = permService.createZtree(all, Arrays.asList(new Perm("p2")), "r1", "/pdjh");
        // Only p1 is a root here, with p3 and p2 under it; the legacy p4 is absent for r1.
        assertEquals(Arrays.asList("p1"), ids(tree, ZTreeVo::getId));
        assertEquals(Arrays.asList("p3", "p2"), ids(tree.get(0).getSubTree(), ZTreeVo::getId));
        assertTrue(tree.get(0).getSubTree().get(1).isChecked());
        assertFalse(tree.get(0).isChkDisabled());
        assertEquals("/pdjh/assets/ztree/css/zTreeStyle/img/diy/1_open.png", tree.get(0).getIcon());
        logout();
        login("plain");
        // For role "999" the legacy p4 appears as a root, but its checkbox is disabled.
        List<ZTreeVo> all999 = permService.createZtree(all, null, "999", "/pdjh");
        assertEquals(Arrays.asList("p4", "p1"), ids(all999, ZTreeVo::getId));
        assertTrue(all999.get(0).isChkDisabled());

        menuService.bind2Perm("m1", "p1");
        // Deleting p1 also leaves menu m1 with no bound perm.
        permService.delete(new Perm("p1"));
        assertNull(permService.findById("p1"));
        assertNull(menuService.findBindedPerm("m1"));
    }

    @Test
    void menus() {
        perm("p1", "sys", null, 1);
        perm("p2", "sys:user", "p1", 1);
        perm("p3", "sys:role", "p1", 2);
        perm("p5", "sys:user:list", "p2", 0);
        Perm action = perm("p4", "sys:user:edit", "p2", 1);
        action.setTypes("A");
        permService.updateById(action);
        // Menus take the perm ids. p4, whose types is "A", gets no menu.
        menuService.createMenuFromPerm();
        assertEquals(Arrays.asList("p1", "p2", "p3", "p5"), ids(menuService.findAll(), Menu::getId));
        // Level counts depth: p5 sits under p2, which sits under p1, giving 3.
        assertEquals(3, menuService.findById("p5").getLevel().intValue());
        assertEquals("p2", menuService.findBindedPerm("p2").getId());
        List<Menu> hasSub = menuService.findALLHasSub();
        assertEquals(Arrays.asList("p1", "p2"), ids(hasSub, Menu::getId));
        assertEquals(Arrays.asList("p2", "p3"), ids(hasSub.get(0).getSubMenus(), Menu::getId));
        assertEquals("p1", menuService.findById("p3").getParMenu().getId());

        Menu m = new Menu();
        m.setId("m9");
        m.setName("menu.system.user");
        m.setLevel(2);
        m.setStatus((short) 1);
        m.setParMenu(menuService.findById("p1"));
        m.setPermId("p2");
        // save binds m9 to the perm named in permId; the update below rebinds it to p3.
        menuService.save(m);
        assertEquals("p2", menuService.findBindedPerm("m9").getId());
        m.setPermId("p3");
        m.setSort(5);
        menuService.update(m);
        assertEquals("p3", menuService.findBindedPerm("m9").getId());
        assertEquals(5, menuService.findById("m9").getSort().intValue());
        menuService.saveMPRelation("p1", "p4");

        Menu byName = new Menu();
        byName.setName("system");
        // The name filter "system" hits only m9. convertI18n wraps both its name and its parent's
        // name as "#{...}".
        Page<Menu> page = menuService.convertI18n(menuService.findPage(byName, 1, 10));
        assertEquals("#{menu.system.user}", page.getRecords().get(0).getName());
        assertEquals("#{perm p1}", page.getRecords().get(0).getParMenu().getName());
        Page<Menu> all = menuService.convertI18n(menuService.findPage(new Menu(), 1, 10));
        // Five menus: the four derived from perms plus m9.
        assertEquals(5, all.getTotal());
        // The parent of p2, p3 and m9 is p1, and the parent of p5 is p2; p1 has no parent and is
        // filtered out.
        assertEquals(Arrays.asList("#{perm p1}", "#{perm p1}", "#{perm p1}", "#{perm p2}"), all.getRecords().stream()
                .filter(r -> r.getParMenu() != null).map(r -> r.getParMenu().getName()).collect(Collectors.toList()));
        assertEquals("perm p1", menuService.filterMenuName(menuService.findAll()).get(0));

        // Deleting the menu also removes its perm binding.
        menuService.delete(m);
        assertNull(menuService.findById("m9"));
        assertNull(menuService.findBindedPerm("m9"));
    }
}
