/*
 * A shared base for core-management tests. It creates departments, roles, permissions and users
 * through the services and logs users in and out with Shiro. Each user's password is stored as the
 * MD5 form of 666666, which login() then uses. Subclasses call these helpers inside their own
 * rolled-back tests. The logout after each test clears the Shiro subject from the thread, so the
 * next test starts without a logged-in user.
 */
package com.evnevik.pdjh.core;

import com.evnevik.pdjh.core.entity.Dept;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.core.service.IDeptService;
import com.evnevik.pdjh.core.service.IPermService;
import com.evnevik.pdjh.core.service.IRoleService;
import com.evnevik.pdjh.core.service.IUserService;

import com.foresee.ems.utils.authenticate.PwUtilType;
import com.foresee.ems.utils.authenticate.PwUtilsFactory;

import java.util.Arrays;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.util.ThreadContext;
import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 核心管理测试的共用数据：角色、权限、用户(密码 666666)，Shiro 登录与登出
 */
abstract class CoreFixture {

    @Autowired
    protected IUserService userService;
    @Autowired
    protected IRoleService roleService;
    @Autowired
    protected IPermService permService;
    @Autowired
    protected IDeptService deptService;

    /**
     * The name becomes "dept <id>" and the code "c<id>", with status 1. A null pid makes a
     * top-level department; otherwise the parent is referred to by id only.
     */
    protected Dept dept(String id, String pid, int types, int sort) {
        Dept d = new Dept(id);
        d.setName("dept " + id);
        d.setCode("c" + id);
        d.setTypes((short) types);
        d.setStatus((short) 1);
        d.setSort(sort);
        d.setParDept(pid == null ? null : new Dept(pid));
        return deptService.save(d);
    }

    /**
     * The name is "role<code>", with status and type 1. The legacy flag is passed in, because
     * tests compare roles with it set and unset.
     */
    protected Role role(String id, long code, int legacy) {
        Role r = new Role(id);
        r.setName("role" + code);
        r.setCode(code);
        r.setStatus((short) 1);
        r.setTypes((short) 1);
        r.setLegacy((short) legacy);
        roleService.insert(r);
        return r;
    }

    /**
     * The permission is saved first, and then linked to each given role by one saveRPRelation call
     * per role.
     */
    protected Perm perm(String id, String code, String pid, int sort, String... roleIds) {
        Perm p = new Perm(id);
        p.setName("perm " + id);
        p.setCode(code);
        p.setSort((short) sort);
        p.setStatus((short) 1);
        p.setTypes("V");
        p.setLegacy((short) 0);
        p.setParPerm(pid == null ? null : new Perm(pid));
        permService.save(p);
        for (String roleId : roleIds) {
            roleService.saveRPRelation(roleId, Arrays.asList(id));
        }
        return p;
    }

    protected User user(String account, String... roleIds) {
        User u = new User();
        u.setAccount(account);
        u.setName("name " + account);
        u.setStatus((short) 1);
        userService.addUserAndRoles(u, roleIds);
        // 新账号未激活，测试直接设定密码 666666
        u.setPasswd(PwUtilsFactory.getPwUtil(PwUtilType.MD5).encrypt("666666", null));
        // updateById relies on addUserAndRoles having put the new user's id into u.
        userService.updateById(u);
        return u;
    }

    /**
     * Shiro's login throws on failure, for example LockedAccountException for a locked account,
     * which LoginTest expects.
     */
    protected void login(String account) {
        SecurityUtils.getSubject().login(new UsernamePasswordToken(account, "666666"));
    }

    /**
     * Shiro keeps the subject in the thread's context. Without unbinding it, the next test on the
     * same thread would reuse the subject of this one.
     */
    @AfterEach
    void logout() {
        SecurityUtils.getSubject().logout();
        ThreadContext.unbindSubject();
    }
}
