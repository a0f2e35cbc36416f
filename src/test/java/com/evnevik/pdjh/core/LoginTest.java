/*
 * Tests which account checks appLogin applies, what Shiro login then grants, and how password
 * change and reset report their results. Accounts are built through CoreFixture and then altered
 * to be disabled, locked, expired, without a password or valid. Each case must fail with its own
 * Shiro exception, while the valid account logs in and holds only its own role. updatePasswd and
 * resetPasswd return 0, 1 or 2, checked case by case below, and after a reset only the new
 * password works.
 */
package com.evnevik.pdjh.core;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.core.entity.User;

import java.util.Date;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.CredentialsException;
import org.apache.shiro.authc.DisabledAccountException;
import org.apache.shiro.authc.ExpiredCredentialsException;
import org.apache.shiro.authc.IncorrectCredentialsException;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.subject.Subject;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 登录校验与 Shiro 登录，修改与重置密码
 */
@SpringBootTest(classes = Application.class)
@Transactional
class LoginTest extends CoreFixture {

    /**
     * Only the account and the password are set, which is what appLogin is given here.
     */
    private User creds(String account, String passwd) {
        User u = new User();
        u.setAccount(account);
        u.setPasswd(passwd);
        return u;
    }

    private void change(String account, Short status, Date limit, String passwd) {
        User u = userService.findByAccount(account);
        u.setStatus(status);
        u.setLimitTime(limit);
        if (passwd != null) {
            u.setPasswd(passwd);
        }
        // updateAllColumnById writes every column, so a null limit time is stored as well.
        userService.updateAllColumnById(u);
    }

    @Test
    void appLoginBranchesAndShiroLogin() {
        role("r999", 999, 1);
        role("r5", 5, 0);
        user("ok", "r5");
        for (String a : new String[] {"off", "lock", "old", "new"}) {
            user(a);
        }
        // Status -1 gives DisabledAccountException and status 0 gives LockedAccountException. A
        // limit one minute in the past gives ExpiredCredentialsException. The password "noauth"
        // gives CredentialsException, and so does a fresh user whose password was never set. A
        // wrong password gives IncorrectCredentialsException.
        change("off", (short) -1, null, null);
        change("lock", (short) 0, null, null);
        change("old", (short) 1, new Date(System.currentTimeMillis() - 60000), null);
        change("new", (short) 1, null, "noauth");
        change("ok", (short) 1, new Date(System.currentTimeMillis() + 3600000), null);

        assertThrows(UnknownAccountException.class, () -> userService.appLogin(creds("nobody", "666666")));
        assertThrows(DisabledAccountException.class, () -> userService.appLogin(creds("off", "666666")));
        assertThrows(LockedAccountException.class, () -> userService.appLogin(creds("lock", "666666")));
        assertThrows(ExpiredCredentialsException.class, () -> userService.appLogin(creds("old", "666666")));
        assertThrows(CredentialsException.class, () -> userService.appLogin(creds("new", "666666")));
        User fresh = new User();
        fresh.setAccount("fresh");
        fresh.setStatus((short) 1);
        userService.addUserAndRoles(fresh, null);
        assertThrows(CredentialsException.class, () -> userService.appLogin(creds("fresh", "666666")));
        assertThrows(IncorrectCredentialsException.class, () -> userService.appLogin(creds("ok", "bad")));
        assertEquals("ok", ((User) userService.appLogin(creds("ok", "666666"))).getId());

        Subject subject = SecurityUtils.getSubject();
        assertThrows(LockedAccountException.class, () -> login("lock"));
        login("ok");
        assertTrue(subject.isAuthenticated());
        // The subject's roles are named by role code, so ok has "5" and not "999".
        assertTrue(subject.hasRole("5"));
        assertFalse(subject.hasRole("999"));
    }

    @Test
    void updateAndResetPasswd() {
        user("admin");
        user("clerk");
        // updatePasswd returns 0 for an unknown account, 2 when the old password is wrong and 1 on
        // success, after which the new password logs in.
        assertEquals(0, userService.updatePasswd("nobody", "666666", "x"));
        assertEquals(2, userService.updatePasswd("clerk", "wrong", "x"));
        assertEquals(1, userService.updatePasswd("clerk", "666666", "secret"));
        assertNotNull(userService.appLogin(creds("clerk", "secret")));

        // The first account is the operator and is checked with its own password. The result is 0
        // for an unknown operator or target, 2 when the operator's password is wrong and 1 once
        // the target is reset, after which the old password fails.
        assertEquals(0, userService.resetPasswd("nobody", "666666", "clerk", "y"));
        assertEquals(2, userService.resetPasswd("admin", "wrong", "clerk", "y"));
        assertEquals(0, userService.resetPasswd("admin", "666666", "nobody", "y"));
        assertEquals(1, userService.resetPasswd("admin", "666666", "clerk", "reset"));
        assertNotNull(userService.appLogin(creds("clerk", "reset")));
        assertThrows(IncorrectCredentialsException.class, () -> userService.appLogin(creds("clerk", "secret")));
    }
}
