/*
 * Tests for department queries, department access per user and the building of zTree department
 * trees. The fixture has departments 01 (sort 2) with children 0101 and 0102, plus 02 (sort 1). It
 * has a root user with role code 999 and a clerk without roles. The clerk is granted 0101 and
 * 0102, belongs to 0101 and is a recipient of message send ms1. The tests check the order of ids
 * in the lists and trees, which nodes are checked or disabled, and how the tree changes with
 * logins and grants.
 */
package com.evnevik.pdjh.core;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.common.vo.core.DeptTreeSettingVo;
import com.evnevik.pdjh.common.vo.core.ZTreeVo;
import com.evnevik.pdjh.core.entity.Dept;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * 部门与部门树
 */
@SpringBootTest(classes = Application.class)
@Transactional
class DeptServiceTest extends CoreFixture {

    @Autowired
    private JdbcTemplate jdbc;

    private static <T> List<String> ids(List<T> list, Function<T, String> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    @Test
    void deptsAndTrees() {
        // Only 0102 has types 2. Its sort value is 1, below the 2 of its sibling 0101.
        role("999", 999, 1);
        dept("01", null, 1, 2);
        dept("0101", "01", 1, 2);
        dept("0102", "01", 2, 1);
        dept("02", null, 1, 1);
        user("root", "999");
        user("clerk");
        userService.saveUARelation("clerk", new ArrayList<>(Arrays.asList("0101", "0102")));
        jdbc.update("UPDATE t_user SET dept_id = '0101' WHERE id = 'clerk'");
        jdbc.update("INSERT INTO t_mess_send_user (mess_send_id, user_id) VALUES ('ms1', 'clerk')");

        assertEquals("01", deptService.findById("0102").getParDept().getId());
        // A HashSet keeps one of the two, so departments are equal by id.
        assertEquals(1, new HashSet<>(Arrays.asList(deptService.findById("01"), new Dept("01"))).size());
        assertEquals(4, deptService.findPage(new Dept(), 1, 10).getTotal());
        Dept types = new Dept();
        types.setTypes((short) 2);
        assertEquals(Arrays.asList("0102"), ids(deptService.findPage(types, 1, 2).getRecords(), Dept::getId));
        assertEquals(4, deptService.getList().size());
        // Ordered by sort and then by id: 0102 and 02 both have sort 1, then 01 and 0101 both have
        // sort 2.
        assertEquals(Arrays.asList("0102", "02", "01", "0101"), ids(deptService.findAll(new Dept()), Dept::getId));

        login("clerk");
        List<Dept> grant = deptService.find4Grant("clerk", new Dept());
        // The clerk gets only the two granted departments. find4GrantAndPre adds their parent 01,
        // and filterDeptName gives names in the same order.
        assertEquals(Arrays.asList("0102", "0101"), ids(grant, Dept::getId));
        List<Dept> withPre = deptService.find4GrantAndPre(grant);
        assertEquals(Arrays.asList("0102", "01", "0101"), ids(withPre, Dept::getId));
        assertEquals("dept 0102", deptService.filterDeptName(grant).get(0));
        logout();
        // After logging out the clerk, root (role code 999) gets all four departments.
        login("root");
        assertEquals(4, deptService.find4Grant("root", new Dept()).size());

        Dept none1 = new Dept("n1");
        none1.setName("b");
        none1.setTypes((short) 1);
        Dept sorted = new Dept("n2");
        sorted.setName("c");
        sorted.setTypes((short) 1);
        sorted.setSort(1);
        Dept none2 = new Dept("n3");
        none2.setName("a");
        none2.setTypes((short) 1);
        // The department with a sort value comes first, and those without one are ordered by name,
        // a before b. Two input orders give the same result.
        assertEquals(Arrays.asList("n2", "n3", "n1"), ids(deptService.createZtree(Arrays.asList(none1, sorted, none2), null), ZTreeVo::getId));
        assertEquals(Arrays.asList("n2", "n3", "n1"), ids(deptService.createZtree(Arrays.asList(none2, none1, sorted), null), ZTreeVo::getId));

        List<ZTreeVo> tree = deptService.createZtree(deptService.getList(), Arrays.asList(new Dept("0101")));
        // The roots are 02 then 01, by sort. Under 01, 0102 comes out disabled, and 0101, passed
        // as selected, is checked.
        assertEquals(Arrays.asList("02", "01"), ids(tree, ZTreeVo::getId));
        List<ZTreeVo> subs = tree.get(1).getSubTree();
        assertEquals(Arrays.asList("0102", "0101"), ids(subs, ZTreeVo::getId));
        assertTrue(subs.get(0).isChkDisabled());
        assertTrue(subs.get(1).isChecked());

        DeptTreeSettingVo set = new DeptTreeSettingVo();
        set.setTopNodeName("全部");
        // A top node name adds a root with an empty id and that name. 01, present only as a
        // parent, is disabled, but the granted 0101 under it is not. With no name, the roots start
        // at 01.
        List<ZTreeVo> grantTree = deptService.createDeptZtree(grant, withPre, set);
        assertEquals(Arrays.asList("", "01"), ids(grantTree, ZTreeVo::getId));
        assertEquals("全部", grantTree.get(0).getName());
        assertTrue(grantTree.get(1).isChkDisabled());
        assertFalse(grantTree.get(1).getSubTree().get(1).isChkDisabled());
        set.setTopNodeName(null);
        assertEquals(Arrays.asList("01"), ids(deptService.createDeptZtree(grant, withPre, set), ZTreeVo::getId));

        // The clerk's tree lists the granted departments, and the clerk appears under 0101, the
        // home department. After regranting only 01, the first root's children are 0102 and 0101.
        List<ZTreeVo> byUser = deptService.createZtreeByUserId("clerk");
        assertEquals(Arrays.asList("0102", "0101"), ids(byUser, ZTreeVo::getId));
        assertEquals(Arrays.asList("clerk"), ids(byUser.get(1).getSubTree(), ZTreeVo::getId));
        userService.saveUARelation("clerk", new ArrayList<>(Arrays.asList("01")));
        assertEquals(Arrays.asList("0102", "0101"), ids(deptService.createZtreeByUserId("clerk").get(0).getSubTree(), ZTreeVo::getId));
        List<ZTreeVo> byMs = deptService.createZtreeByMessSendId("ms1");
        // For ms1 the tree holds 0101 with the clerk under it, named "name clerk".
        assertEquals(Arrays.asList("0101"), ids(byMs, ZTreeVo::getId));
        assertEquals("name clerk", byMs.get(0).getSubTree().get(0).getName());
    }
}
