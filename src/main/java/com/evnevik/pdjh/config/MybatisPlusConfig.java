/*
 * Spring configuration for MyBatis-Plus: it scans every mapper package under com.evnevik.pdjh,
 * binds the mybatis-plus properties and registers three beans. The pagination interceptor and the
 * logical-delete SQL injector are registered in every profile. The JNDI DataSource exists only
 * under the pro profile and is marked primary, so it wins over any other DataSource bean there.
 */
package com.evnevik.pdjh.config;

import com.baomidou.mybatisplus.mapper.ISqlInjector;
import com.baomidou.mybatisplus.mapper.LogicSqlInjector;
import com.baomidou.mybatisplus.plugins.PaginationInterceptor;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Profile;
import org.springframework.jndi.JndiObjectFactoryBean;

@Configuration
@MapperScan("com.evnevik.pdjh.**.mapper")
@ConfigurationProperties(prefix = "mybatis-plus")
public class MybatisPlusConfig {
    /**
     * The logger name comes from the class name and records JNDI lookup failures below.
     */
    private static final Logger log = LoggerFactory.getLogger(MybatisPlusConfig.class.getName());

    /**
     * mybatis-plus分页插件
     */
    @Bean
    public PaginationInterceptor paginationInterceptor() {
        PaginationInterceptor paginationInterceptor = new PaginationInterceptor();
        // 开启 PageHelper 的支持
        paginationInterceptor.setLocalPage(true);
        return paginationInterceptor;
    }

    @Bean
    @Profile(value = "pro")
    @Primary
    public DataSource dataSource() {
        // The factory bean is driven by hand here rather than registered, so its lifecycle call
        // must be made explicitly.
        JndiObjectFactoryBean jndiObjectFactoryBean = new JndiObjectFactoryBean();
        //请设置正确的JNDI路径，JNDI路径与容器类别有关
        jndiObjectFactoryBean.setJndiName("java:comp/env/jdbc/postgres");
        jndiObjectFactoryBean.setProxyInterface(DataSource.class);
        // Deferring the lookup to first use needs the proxy interface set above. It lets startup
        // proceed even if the JNDI name is not yet bound.
        jndiObjectFactoryBean.setLookupOnStartup(false);
        try {
            // afterPropertiesSet builds the proxy. A NamingException is only printed and logged,
            // and the method still returns whatever getObject yields.
            jndiObjectFactoryBean.afterPropertiesSet();
        } catch (NamingException e) {
            System.err.println("Can not create DataSource with jndi." + e.getMessage());
            log.error(e.getMessage(), e);
        }
        return (DataSource) jndiObjectFactoryBean.getObject();
    }

    @Bean
    public ISqlInjector sqlInjector() {
        // With the logical-delete injector, generated statements work with a logic-delete flag
        // column instead of physically removing rows.
        return new LogicSqlInjector();
    }

}
