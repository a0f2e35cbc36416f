/*
 * Tests the rules of the role service on roles, perms and users built by the inherited CoreFixture
 * helpers. The first test checks role–perm relations, parent roles, paging and extendable roles.
 * saveRules logs in first as a user with no role and then as a holder of "999", showing which
 * fields save overwrites and which saves and deletes it refuses. findForGrantToUser checks which
 * roles each kind of login may grant. Rollback after each test lets every test recreate the same
 * role ids.
 */
package com.evnevik.pdjh.core;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.common.ServiceException;
import com.evnevik.pdjh.common.ServiceMsgEnum;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色
 */
@SpringBootTest(classes = Application.class)
@Transactional
class RoleServiceTest extends CoreFixture {

    /**
     * Sorting the codes makes the checks independent of query order.
     */
    private static List<Long> codes(List<Role> roles) {
        return roles.stream().map(Role::getCode).sorted().collect(Collectors.toList());
    }

    @Test
    void rolesListsAndPermRelations() {
        role("111", 111, 1);
        Role child = role("r7", 7, 0);
        child.setParRole(new Role("111"));
        child.setExtendAble((short) 1);
        roleService.updateById(child);
        perm("p1", "a:view", null, 1);
        perm("p2", "a:edit", "p1", 2);
        roleService.saveRPRelation("r7", Arrays.asList("p1", "p2"));
        // 111 gets only p2, which r7 also has.
        roleService.changeRPRelation("111", Arrays.asList("p2"));
        assertEquals(2, roleService.findAllPerm("r7").size());
        // Merging both roles yields p1 and p2 once each, not p2 twice.
        assertEquals(Arrays.asList("p1", "p2"), roleService.findAllPerm("r7", "111").stream().map(Perm::getId).collect(Collectors.toList()));
        // Entry 1 of r7's perms is p2, and its parent p1 is loaded with it.
        assertEquals("p1", roleService.findAllPerm("r7").get(1).getParPerm().getId());
        assertEquals("111", roleService.findByCode(7L).getParRole().getId());
        assertEquals(2, roleService.findPage(new Role(), 1, 10).getTotal());
        Role byName = new Role();
        byName.setName("role7");
        assertEquals(Arrays.asList(7L), codes(roleService.findPage(byName, 1, 10).getRecords()));
        assertEquals(Arrays.asList(7L, 111L), codes(roleService.findAll()));
        assertEquals(Arrays.asList("role7", "role111"), roleService.filterflRoleName(roleService.findPage(new Role(), 1, 10).getRecords()));
        User u = user("u1", "r7", "111");
        // Of the user's roles r7 and 111, only r7, whose extendAble was set to 1, is returned.
        assertEquals(Arrays.asList(7L), codes(roleService.findForExtend(u)));
        roleService.deleteRPRelation("r7");
        assertTrue(roleService.findAllPerm("r7").isEmpty());
    }

    @Test
    void saveRules() {
        role("111", 111, 1);
        role("999", 999, 1);
        role("r1", 1, 1);
        user("plain");
        user("root", "999");
        // plain holds no role, so the restricted-save rules below apply.
        login("plain");
        Role r = new Role();
        r.setName("new");
        r.setCode(30L);
        r.setStatus((short) 1);
        r.setExtendAble((short) 1);
        r.setLegacy((short) 1);
        roleService.save(r);
        Role saved = roleService.findById(r.getId());
        // Under this login, save forces extendAble and legacy to 0 and sets parent 111, whatever
        // the caller passed.
        assertEquals(0, saved.getExtendAble().intValue());
        assertEquals(0, saved.getLegacy().intValue());
        assertEquals("111", saved.getParRole().getId());
        Role change = new Role(r.getId());
        change.setName("new");
        change.setExtendAble((short) 1);
        change.setLegacy((short) 1);
        // Saving again with the existing id acts as an update, and the same fields are forced to
        // 0.
        roleService.save(change);
        assertEquals(0, roleService.findById(r.getId()).getExtendAble().intValue());
        assertEquals(0, roleService.findById(r.getId()).getLegacy().intValue());

        Role top = new Role("999");
        top.setName("x");
        // Each refusal is a ServiceException whose message equals the enum's property.
        assertEquals(ServiceMsgEnum.ROLE_SUPER_CHANG.getProperty(), assertThrows(ServiceException.class, () -> roleService.save(top)).getMessage());
        Role legacy = new Role("r1");
        legacy.setName("x");
        // r1 was created with 1 as its last argument, and this login can neither change nor delete
        // it.
        assertEquals(ServiceMsgEnum.ROLE_NEED_SUPER.getProperty(), assertThrows(ServiceException.class, () -> roleService.save(legacy)).getMessage());
        assertEquals(ServiceMsgEnum.ROLE_DEL_NEED_SUPER.getProperty(), assertThrows(ServiceException.class, () -> roleService.delete(new Role("r1"))).getMessage());
        Role missing = new Role("none");
        assertEquals(ServiceMsgEnum.ROLE_NOT_EXIT_SYS.getProperty(), assertThrows(ServiceException.class, () -> roleService.save(missing)).getMessage());
        // Deleting a role that does not exist throws nothing, unlike saving one.
        roleService.delete(missing);
        logout();

        login("root");
        legacy.setName("renamed");
        legacy.setCode(1L);
        legacy.setStatus((short) 1);
        // Holding "999", the same change to r1 succeeds, and save returns the stored role.
        assertEquals("renamed", roleService.save(legacy).getName());
        assertEquals("renamed", roleService.findById("r1").getName());
        Role own = new Role();
        own.setName("own");
        own.setCode(111L);
        own.setStatus((short) 1);
        own.setLegacy((short) 1);
        roleService.save(own);
        // Under "999" the legacy flag stays 1 and no parent role is set.
        assertNull(roleService.findById(own.getId()).getParRole());
        assertEquals(1, roleService.findById(own.getId()).getLegacy().intValue());
        roleService.saveRPRelation("r1", Arrays.asList("p9"));
        // Delete removes the role together with its perm relations, here the one to p9.
        roleService.delete(new Role("r1"));
        assertNull(roleService.findById("r1"));
        assertTrue(roleService.findAllPerm("r1").isEmpty());
    }

    @Test
    void findForGrantToUser() {
        role("111", 111, 1);
        role("999", 999, 1);
        role("888", 888, 1);
        role("r2", 2, 0);
        role("r3", 3, 1);
        Role noLegacy = role("r4", 4, 0);
        noLegacy.setLegacy(null);
        // updateAllColumnById writes null columns too, so r4's legacy becomes null in the table;
        // updateById would skip the null.
        roleService.updateAllColumnById(noLegacy);
        user("root", "999");
        user("boss", "888");
        user("plain");
        login("root");
        // root, holding "999", may grant every role.
        assertEquals(Arrays.asList(2L, 3L, 4L, 111L, 888L, 999L), codes(roleService.findForGrantToUser(null, "01")));
        logout();
        login("boss");
        // boss, holding "888", loses 111 and 999.
        assertEquals(Arrays.asList(2L, 3L, 4L, 888L), codes(roleService.findForGrantToUser(null, "01")));
        logout();
        login("plain");
        // A login with no role gets r2 and r4, the latter with a null legacy. Roles created with 1
        // as their last argument, r3, 111, 888 and 999, are left out.
        assertEquals(Arrays.asList(2L, 4L), codes(roleService.findForGrantToUser(null, "01")));
    }
}
