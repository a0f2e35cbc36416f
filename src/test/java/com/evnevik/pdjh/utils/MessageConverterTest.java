/*
 * Loads the full application and takes the JSON and plain-text converters from the
 * RequestMappingHandlerAdapter's list, which proves they are registered for MVC responses. It then
 * writes bodies through them into mock output messages. With the session locale set to simplified
 * Chinese, a #{key} placeholder is expected to become its translated text. An unknown key, and
 * brace text without a leading #, must pass through unchanged. The string converter is also
 * checked for a Content-Length counted in UTF-8 bytes and a text/plain UTF-8 content type.
 */
package com.evnevik.pdjh.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.common.ControllerMsgEnum;
import com.evnevik.pdjh.common.converter.MyJsonMessageConverter;
import com.evnevik.pdjh.common.converter.MyStringMessageConvert;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.mock.http.MockHttpOutputMessage;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.i18n.SessionLocaleResolver;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;

/**
 * 响应输出时 #{key} 按会话语言替换为国际化文本（通过程序注册的转换器）
 */
@SpringBootTest(classes = Application.class)
@Transactional
class MessageConverterTest {

    @Autowired
    private RequestMappingHandlerAdapter handlerAdapter;

    @SuppressWarnings("unchecked")
    private <T> HttpMessageConverter<T> registered(Class<T> type) {
        List<HttpMessageConverter<?>> converters = handlerAdapter.getMessageConverters();
        return (HttpMessageConverter<T>) converters.stream().filter(type::isInstance).findFirst()
                .orElseThrow(() -> new AssertionError(type + " not registered in " + converters));
    }

    /**
     * Uses a raw converter so one helper serves both the JSON and string converters; the body is
     * decoded as UTF-8.
     */
    private String write(HttpMessageConverter converter, Object body, MediaType type) throws Exception {
        MockHttpOutputMessage out = new MockHttpOutputMessage();
        converter.write(body, type, out);
        return out.getBodyAsString(StandardCharsets.UTF_8);
    }

    /**
     * The session comes from the mock request that the Spring test context binds to
     * RequestContextHolder. The locale is stored under SessionLocaleResolver's attribute name,
     * where a session-based resolver finds it.
     */
    @Test
    @SuppressWarnings("rawtypes")
    void keysReplacedInSessionLocale() throws Exception {
        ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getSession()
                .setAttribute(SessionLocaleResolver.LOCALE_SESSION_ATTRIBUTE_NAME, Locale.SIMPLIFIED_CHINESE);
        HttpMessageConverter json = registered(MyJsonMessageConverter.class);
        HttpMessageConverter string = registered(MyStringMessageConvert.class);

        Map<String, Object> body = new HashMap<>();
        // The enum's property must come out as 添加成功! under the Chinese locale.
        body.put("msg", ControllerMsgEnum.BASE_ADD_SUCCESS.getProperty());
        assertEquals("{\"msg\":\"添加成功!\"}", write(json, body, MediaType.APPLICATION_JSON));
        // An unknown key stays as written, and {2} without a leading # is not a placeholder.
        body.put("msg", "#{no.such.key} 1+1={2}");
        assertEquals("{\"msg\":\"#{no.such.key} 1+1={2}\"}", write(json, body, MediaType.APPLICATION_JSON));

        // Written directly, not through the helper, so the headers can be inspected afterwards.
        MockHttpOutputMessage out = new MockHttpOutputMessage();
        string.write("结果：#{base.add.success}", MediaType.TEXT_PLAIN, out);
        assertEquals("结果：添加成功!", out.getBodyAsString(StandardCharsets.UTF_8));
        // Content-Length is the UTF-8 byte count of the replaced text: seven CJK characters and
        // the full-width colon at 3 bytes each, plus 1 for the exclamation mark, gives 22.
        assertEquals("结果：添加成功!".getBytes(StandardCharsets.UTF_8).length, out.getHeaders().getContentLength());
        assertEquals("text/plain;charset=UTF-8", out.getHeaders().getContentType().toString());
        // Text with no placeholder is written unchanged.
        assertEquals("plain text", write(string, "plain text", MediaType.TEXT_PLAIN));
    }
}
