/*
 * Expands placeholders in text using a Spring MessageSource for one fixed locale. The delimiters,
 * locale and source are set once at construction. parse then scans left to right, copying the text
 * between placeholders and replacing each key with its message.
 */
package com.evnevik.pdjh.common.converter;

import java.util.Locale;

import org.springframework.context.MessageSource;

/**
 * 占位符解析工具
 * <p>
 * 将文本中每个 openToken...closeToken 包围的键替换为该键在指定语言下的国际化文本，
 * 找不到该键时保留原占位符。
 * </p>
 */
public class GenericTokenParserUtil {

    private final String openToken;
    private final String closeToken;
    private final Locale locale;
    private final MessageSource messageSource;

    public GenericTokenParserUtil(String openToken, String closeToken, Locale locale, MessageSource messageSource) {
        this.openToken = openToken;
        this.closeToken = closeToken;
        this.locale = locale;
        this.messageSource = messageSource;
    }

    /**
     * 替换文本中的全部占位符
     *
     * @param text 原文本
     * @return 替换后的文本
     */
    public String parse(String text) {
        // Null and empty input come back unchanged, without touching the message source.
        if (text == null || text.isEmpty()) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        int offset = 0;
        int start = text.indexOf(openToken);
        while (start > -1) {
            // The close token is searched only after the open token, so one string can serve as
            // both delimiters. An open token with no close token ends the scan, and the rest of
            // the text is copied as it is.
            int end = text.indexOf(closeToken, start + openToken.length());
            if (end == -1) {
                break;
            }
            String token = text.substring(start, end + closeToken.length());
            String key = text.substring(start + openToken.length(), end);
            builder.append(text, offset, start);
            // Passing the whole token as the default message keeps an unknown key as written. For
            // example, with ${ and } as delimiters, text a${x}b where x has no message stays
            // a${x}b.
            builder.append(messageSource.getMessage(key, null, token, locale));
            offset = end + closeToken.length();
            // Scanning resumes after the consumed close token, so replaced text is never searched
            // again.
            start = text.indexOf(openToken, offset);
        }
        builder.append(text.substring(offset));
        return builder.toString();
    }
}
