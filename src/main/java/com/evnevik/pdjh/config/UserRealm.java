/*
 * Connects Shiro to the user and role services. Authentication rebuilds a User from the
 * username/password token and hands the check to appLogin, and the user it returns becomes the
 * principal. Authorization reloads that user by id and grants each role code as a role and each
 * non-null permission code of those roles as a permission.
 */
package com.evnevik.pdjh.config;

import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.Role;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.core.service.IRoleService;
import com.evnevik.pdjh.core.service.IUserService;

import java.util.ArrayList;
import java.util.List;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authc.credential.AllowAllCredentialsMatcher;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;

/**
 * 用户 realm：认证交给 IUserService.appLogin（失败时抛出 Shiro 异常），
 * 授权为用户的角色编码和这些角色的权限编码
 */
public class UserRealm extends AuthorizingRealm {

    /**
     * Injected lazily, so the services are resolved on first use rather than while the
     * security-manager bean is being built.
     */
    @Autowired
    @Lazy
    private IUserService userService;
    @Autowired
    @Lazy
    private IRoleService roleService;

    public UserRealm() {
        // 密码已由 appLogin 校验
        setCredentialsMatcher(new AllowAllCredentialsMatcher());
    }

    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken token) throws AuthenticationException {
        // The cast means only UsernamePasswordToken logins work; any other token type throws
        // ClassCastException.
        UsernamePasswordToken upToken = (UsernamePasswordToken) token;
        User user = new User();
        user.setAccount(upToken.getUsername());
        // A missing password stays null instead of being converted to a String.
        user.setPasswd(upToken.getPassword() == null ? null : new String(upToken.getPassword()));
        User dbUser = (User) userService.appLogin(user);
        // The token's own credentials are stored, so the allow-all matcher always passes once
        // appLogin has returned.
        return new SimpleAuthenticationInfo(dbUser, upToken.getCredentials(), getName());
    }

    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {
        User principal = (User) principals.getPrimaryPrincipal();
        SimpleAuthorizationInfo info = new SimpleAuthorizationInfo();
        // Roles come from a fresh load by id, not from the principal, so role changes made after
        // login show up whenever this method runs again.
        User user = userService.findById(principal.getId());
        if (user != null && user.getRoles() != null && !user.getRoles().isEmpty()) {
            List<String> roleIds = new ArrayList<String>();
            for (Role role : user.getRoles()) {
                // String.valueOf turns a null role code into the role name null instead of
                // throwing.
                info.addRole(String.valueOf(role.getCode()));
                roleIds.add(role.getId());
            }
            // One lookup for all role ids; permissions with a null code are skipped.
            for (Perm perm : roleService.findAllPerm(roleIds)) {
                if (perm.getCode() != null) {
                    info.addStringPermission(perm.getCode());
                }
            }
        }
        // A user that is not found, or has no roles, gets an empty info and so holds no roles or
        // permissions.
        return info;
    }
}
