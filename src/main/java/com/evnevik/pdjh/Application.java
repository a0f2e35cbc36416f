/*
 * Starts the Spring Boot application, letting auto-configuration and component scanning from this
 * package wire up the whole service.
 */
package com.evnevik.pdjh;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 排队叫号服务启动类
 */
@SpringBootApplication
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }
}
