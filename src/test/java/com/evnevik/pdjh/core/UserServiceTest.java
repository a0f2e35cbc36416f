/*
 * Tests user lookups, role replacement, dept-scope and conf links, and the menus and perms a login
 * receives. users builds depts 01 and 0101, three users and their roles, then checks lookups,
 * paged and like searches, scope grants, mapper queries and zTree building. menusAndPermsOfUser
 * binds five menus to perms, logs in as a holder of r1 and then of "999", and reads the menu tree
 * that initUserMenu leaves in the Shiro session. The mappers are queried directly to check what
 * the service calls stored.
 */
package com.evnevik.pdjh.core;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Dept;
import com.evnevik.pdjh.core.entity.Menu;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.core.entity.UserConf;
import com.evnevik.pdjh.core.mapper.UserConfMapper;
import com.evnevik.pdjh.core.mapper.UserMapper;
import com.evnevik.pdjh.core.service.IMenuService;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.shiro.SecurityUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockServletContext;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户，用户菜单与权限
 */
@SpringBootTest(classes = Application.class)
@Transactional
class UserServiceTest extends CoreFixture {

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private UserConfMapper userConfMapper;
    @Autowired
    private IMenuService menuService;

    private static <T> List<String> ids(List<T> list, Function<T, String> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    /**
     * Builds and saves a menu named "menu."+id with url "/"+id. A null pid gives level 1 and no
     * parent; otherwise the menu gets level 2 under a parent that carries only the id. Returns
     * whatever save returns.
     */
    private Menu menu(String id, String pid, int sort, String permId) {
        Menu m = new Menu();
        m.setId(id);
        m.setName("menu." + id);
        m.setUrl("/" + id);
        m.setSort(sort);
        m.setLevel(pid == null ? 1 : 2);
        m.setStatus((short) 1);
        m.setParMenu(pid == null ? null : new Menu());
        if (pid != null) {
            m.getParMenu().setId(pid);
        }
        m.setPermId(permId);
        return menuService.save(m);
    }

    @Test
    void users() {
        role("r1", 1, 0);
        role("r2", 2, 0);
        role("111", 111, 1);
        dept("01", null, 1, 1);
        dept("0101", "01", 1, 1);
        user("bob", "r1");
        user("amy", "r1", "r2");
        User dan = new User();
        dan.setId("dan");
        dan.setAccount("dan");
        dan.setName("dan");
        dan.setStatus((short) 0);
        dan.setIp("127.0.0.1");
        dan.setDept(new Dept("0101"));
        userService.save(dan);
        assertEquals(Arrays.asList("r1", "r2"), ids(userService.findById("amy").getRoles(), Role::getId));
        assertEquals("01", userService.getUserById("dan").getDept().getParDept().getId());
        assertEquals("0101", userService.findByAccount("dan").getDept().getId());

        User upd = new User();
        upd.setId("bob");
        upd.setName("Bobby");
        upd.setWorkNum("007");
        upd.setStatus((short) 1);
        // Roles are replaced, not added: bob ends with r2 only.
        userService.updateUserAndRoles(upd, new String[] {"r2"});
        User bob = userService.findById("bob");
        assertEquals("Bobby", bob.getName());
        assertEquals("007", bob.getWorkNum());
        assertEquals("r2", bob.getRoles().get(0).getId());
        // The held role r2 is listed ahead of r1.
        assertEquals("r2,r1", String.join(",", ids(userService.findGrant(bob.getRoles(), Arrays.asList(new Role("r1"), new Role("r2"))), Role::getId)));

        // Before bob has any dept scope, the page seen for him holds amy and bob.
        assertEquals(Arrays.asList("amy", "bob"), ids(userService.findPage(new User(), "", 1, 10, "bob").getRecords(), User::getAccount));
        // Arrays.asList alone gives a fixed-size list; the ArrayList copy is resizable.
        userService.saveUARelation("bob", new java.util.ArrayList<>(Arrays.asList("01")));
        // With scope 01, bob sees only dan, whose dept 0101 lies under 01.
        assertEquals(Arrays.asList("dan"), ids(userService.findPage(new User(), "", 1, 10, "bob").getRecords(), User::getAccount));
        // With "1", only amy, the one user still holding r1 (code 1), is returned.
        assertEquals(Arrays.asList("amy"), ids(userService.findPage(new User(), "1", 1, 10, null).getRecords(), User::getAccount));
        User byName = new User();
        byName.setName("dan");
        assertEquals(1, userService.findPage(byName, null, 1, 10, null).getTotal());
        User state = new User();
        state.setDept(new Dept("0102"));
        assertEquals(Arrays.asList("dan"), ids(userService.getState(state, 1, 10).getRecords(), User::getAccount));
        User like = new User();
        like.setAccount("a");
        // The account filter "a" matches amy and dan, not bob.
        assertEquals(Arrays.asList("amy", "dan"), ids(userService.findByNameAndAccount(like, 1, 10).getRecords(), User::getAccount));
        assertEquals(Arrays.asList("bob"), ids(userService.findByNameOrAccount("Bob", "bob"), User::getAccount));
        // dan, saved with status 0, is the user left out here.
        assertEquals(Arrays.asList("amy", "bob"), ids(userService.findAllCommon(), User::getAccount));
        assertEquals(3, userService.getList().size());
        assertEquals(Arrays.asList("amy", "bob"), ids(userService.getListByDeptId("/"), User::getAccount));
        assertEquals(Arrays.asList("dan"), ids(userService.getListLikeDeptId("0199"), User::getAccount));

        userService.saveUARelation("dan", new java.util.ArrayList<>(Arrays.asList("01", "02")));
        // The mapper returns the scope ids in the order saved, while findDeptIdByUserId gives
        // dan's own dept.
        assertEquals(Arrays.asList("01", "02"), userMapper.findDeptId("dan"));
        assertEquals("0101", userMapper.findDeptIdByUserId("dan"));
        userService.deleteUARelation("dan");
        // After dan's scopes are cleared, grantaccess leaves the single scope "/".
        userService.grantaccess("dan");
        assertEquals(Arrays.asList("/"), userMapper.findDeptId("dan"));
        userService.deleteURRelation("amy");
        // With amy's roles cleared, user2role gives her role 111.
        userService.user2role("amy");
        assertEquals(Arrays.asList("111"), ids(userMapper.getUserById("amy").getRoles(), Role::getId));
        assertEquals("dan", userMapper.getUserIdNameById("dan").getName());
        assertEquals(1, userMapper.findUserByDeptId("0101").size());

        List<ZTreeVo> tree = userService.createUserZtree(Arrays.asList(dan));
        // The user node's label is the name followed by the ip in parentheses.
        assertEquals("dan(127.0.0.1)", tree.get(0).getName());
        Dept top = new Dept("01");
        top.setName("top");
        top.setTypes((short) 1);
        Dept sub = new Dept("0101");
        sub.setName("sub");
        sub.setTypes((short) 1);
        sub.setParDept(top);
        // The child is passed first, yet the tree nests 0101 under the root 01.
        List<ZTreeVo> depts = userService.createZtree(Arrays.asList(sub, top));
        assertEquals("01", depts.get(0).getId());
        assertEquals("0101", depts.get(0).getSubTree().get(0).getId());

        UserConf conf = new UserConf();
        conf.setUserId("dan");
        conf.setConfType("ip");
        conf.setConfValue("127.0.0.1");
        userConfMapper.insert(conf);
        // Conf type IP matches the "ip" row; TEL has no row, so the lookup gives null.
        assertEquals("127.0.0.1", userService.findByUserIdandConfType("dan", ConstantUtil.UserConfType.IP).getConfValue());
        assertNull(userService.findByUserIdandConfType("dan", ConstantUtil.UserConfType.TEL));
    }

    @Test
    void menusAndPermsOfUser() throws Exception {
        role("999", 999, 1);
        role("r1", 1, 0);
        perm("p1", "sys", null, 1, "r1");
        perm("p2", "sys:user", "p1", 2, "r1");
        perm("p3", "sys:role", "p1", 1, "r1");
        perm("p4", "biz", null, 2, "r1");
        perm("p5", "other", null, 3);
        menu("m1", null, 2, "p1");
        menu("m2", "m1", 2, "p2");
        menu("m3", "m1", 1, "p3");
        menu("m4", null, 1, "p4");
        // m5 is bound to p5, the only perm r1 lacks.
        menu("m5", null, 3, "p5");
        user("root", "999");
        user("clerk", "r1");
        // Context path "/pdjh" is prepended to menu urls, as m1's "/pdjh/m1" shows.
        MockServletContext context = new MockServletContext();
        context.setContextPath("/pdjh");

        login("clerk");
        userService.initUserMenu("clerk", context);
        @SuppressWarnings("unchecked")
        List<Menu> menus = (List<Menu>) SecurityUtils.getSubject().getSession().getAttribute("SESSION_USER_MENUS");
        // clerk gets no m5. Roots are ordered by sort, m4 (1) before m1 (2), and children
        // likewise, m3 (1) before m2 (2).
        assertEquals(Arrays.asList("m4", "m1"), ids(menus, Menu::getId));
        assertEquals(Arrays.asList("m3", "m2"), ids(menus.get(1).getSubMenus(), Menu::getId));
        assertEquals("/pdjh/m1", menus.get(1).getUrl());
        // Perms come parent first: p1, then its children p3 and p2, then p4.
        assertEquals(Arrays.asList("p1", "p3", "p2", "p4"), ids(userService.findUserPerms("clerk"), Perm::getId));
        logout();

        login("root");
        userService.initUserMenu("root", context);
        @SuppressWarnings("unchecked")
        List<Menu> all = (List<Menu>) SecurityUtils.getSubject().getSession().getAttribute("SESSION_USER_MENUS");
        // Holding "999", root also gets m5, placed after m1 by its sort of 3.
        assertEquals(Arrays.asList("m4", "m1", "m5"), ids(all, Menu::getId));
        assertEquals(5, userService.findUserPerms("root").size());
    }
}
