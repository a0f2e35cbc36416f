/*
 * String response writer that replaces #{key} placeholders with messages for the session locale.
 * It then sets Content-Length from the byte count in the chosen charset and leaves the actual
 * write to StringHttpMessageConverter. Unlike the JSON converter, it carries no component
 * annotation, so it takes part only where it is constructed and registered.
 */
package com.evnevik.pdjh.common.converter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.servlet.i18n.SessionLocaleResolver;

/**
 * 字符串消息转换器
 * <p>
 * 输出前将字符串中的 #{...} 占位符按当前会话的语言替换为国际化文本，
 * 并按指定字符集计算写入Response的字节长度，设置Header中的内容长度。
 * </p>
 */
public class MyStringMessageConvert extends StringHttpMessageConverter {

    @Autowired
    private HttpServletRequest request;

    @Autowired
    private MessageSource messageSource;

    /**
     * 用于计算内容长度的字符集
     */
    private String charset;

    /**
     * The no-argument form leaves charset null, so lengths are computed in the parent's default
     * charset.
     */
    public MyStringMessageConvert() {
    }

    /**
     * The name must be a valid charset, or Charset.forName throws here. It is passed to the parent
     * and also kept for the length calculation.
     */
    public MyStringMessageConvert(String charset) {
        super(Charset.forName(charset));
        this.charset = charset;
    }

    @Override
    protected void writeInternal(String body, HttpOutputMessage outputMessage) throws IOException {
        Object sessionLocale = request.getSession().getAttribute(SessionLocaleResolver.LOCALE_SESSION_ATTRIBUTE_NAME);
        Locale locale = sessionLocale == null ? Locale.getDefault() : (Locale) sessionLocale;
        GenericTokenParserUtil parser = new GenericTokenParserUtil("#{", "}", locale, messageSource);
        body = parser.parse(body);
        long length;
        try {
            Charset target = this.charset == null ? getDefaultCharset() : Charset.forName(this.charset);
            // The length counts bytes, not characters. For example, two CJK characters in UTF-8
            // take 6 bytes, so the header says 6, not 2.
            length = body.getBytes(target).length;
        } catch (Exception ex) {
            // should not occur
            throw new IllegalStateException(ex);
        }
        // The header is set before the parent writes the body, because headers cannot change once
        // the body starts streaming.
        outputMessage.getHeaders().setContentLength(length);

        super.writeInternal(body, outputMessage);
    }

}
