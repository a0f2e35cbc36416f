/*
 * Wires Shiro without a web filter chain. One UserRealm bean is injected into a
 * DefaultSecurityManager, which is also stored as the static SecurityUtils manager.
 */
package com.evnevik.pdjh.config;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.mgt.SecurityManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Shiro 配置：一个 SecurityManager 和一个用户 realm，无过滤器链
 */
@Configuration
public class ShiroConfig {

    /**
     * 用户 realm
     */
    @Bean
    public UserRealm userRealm() {
        // Built as a Spring bean so that its autowired services get filled in.
        return new UserRealm();
    }

    /**
     * SecurityManager，同时设为 SecurityUtils 的全局实例，使 HTTP 请求内外都能取到 Subject
     */
    @Bean
    public SecurityManager securityManager(UserRealm userRealm) {
        DefaultSecurityManager securityManager = new DefaultSecurityManager(userRealm);
        // The static registration lets SecurityUtils reach this manager from anywhere. A manager
        // registered later would replace it.
        SecurityUtils.setSecurityManager(securityManager);
        return securityManager;
    }
}
