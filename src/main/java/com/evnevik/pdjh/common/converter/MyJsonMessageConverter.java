/*
 * Jackson-based JSON writer that swaps #{key} placeholders for localized text just before output.
 * writeInternal serializes the object to JSON and passes that text to GenericTokenParserUtil along
 * with the session locale and the injected MessageSource. It then reads the result back into the
 * object's own class and writes it through the parent converter. If localizing or reading back
 * throws, the original object is written unchanged.
 */
package com.evnevik.pdjh.common.converter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.i18n.SessionLocaleResolver;

/**
 * Spring MVC消息转换器默认使用的是JACKSON JsonMessageConverter，
 * 其可以非常方便的实现对象和JSON格式字符串之间的转换。但是其有个弊端，即对同一对象的i18n（国际化）是不生效的
 * <p>
 * 此转换器在输出前将JSON中的 #{...} 占位符按当前会话的语言替换为国际化文本
 */
@Component
public class MyJsonMessageConverter extends MappingJackson2HttpMessageConverter {
    /**
     * Reading the session through this injected request ties every write to a live HTTP request.
     */
    @Autowired
    private HttpServletRequest request;

    @Autowired
    private MessageSource messageSource;

    @Override
    protected void writeInternal(
            Object object,
            Type type,
            HttpOutputMessage outputMessage
    ) throws IOException, HttpMessageNotWritableException {
        Object target = null;
        try {
            //尝试处理javabean内属性的i18n
            String result = this.toI18n(object);
            // The localized JSON is read back into the runtime class, so the parent serializes an
            // object of the same kind with the same Type argument.
            target = getObjectMapper().readValue(result, object.getClass());
        } catch (Exception e) {
            // Any exception from localizing or reading back falls back to the unlocalized object.
            target = object;
        }
        super.writeInternal(target, type, outputMessage);
    }

    private String toI18n(Object object) throws IOException, HttpMessageNotWritableException {
        String json = getObjectMapper().writeValueAsString(object);
        // getSession() creates a session if none exists. A missing locale attribute falls back to
        // the JVM default locale.
        Object sessionLocale = request.getSession().getAttribute(SessionLocaleResolver.LOCALE_SESSION_ATTRIBUTE_NAME);
        Locale locale = sessionLocale == null ? Locale.getDefault() : (Locale) sessionLocale;
        GenericTokenParserUtil parser = new GenericTokenParserUtil("#{", "}", locale, messageSource);
        return parser.parse(json);
    }
}
