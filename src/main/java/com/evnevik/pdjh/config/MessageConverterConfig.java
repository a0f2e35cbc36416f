/*
 * Registers one bean, a string message converter built with the UTF-8 charset name, so the string
 * bodies it writes use UTF-8.
 */
package com.evnevik.pdjh.config;

import com.evnevik.pdjh.common.converter.MyStringMessageConvert;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 消息转换器配置
 * <p>
 * 注册UTF-8的字符串消息转换器，与MyJsonMessageConverter组件一起参与响应的输出
 * </p>
 */
@Configuration
public class MessageConverterConfig {

    /**
     * 字符串消息转换器，替换默认的StringHttpMessageConverter
     */
    @Bean
    public MyStringMessageConvert myStringMessageConvert() {
        return new MyStringMessageConvert("UTF-8");
    }
}
