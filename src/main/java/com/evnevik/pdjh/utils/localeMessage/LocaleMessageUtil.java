/*
 * Spring component that looks up message texts for the system language in the application's
 * MessageSource.
 */
package com.evnevik.pdjh.utils.localeMessage;

import com.evnevik.pdjh.utils.ConstantUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 国际化消息工具，按系统语言从程序的 MessageSource 中取消息
 */
@Component
public class LocaleMessageUtil {

    @Autowired
    private MessageSource messageSource;

    /**
     * 根据消息键取系统语言下的消息
     *
     * @param code 消息键，如：public.eval_types.good
     */
    public String getMessage(String code) {
        // The locale is parsed from ConstantUtil.SYS_LANGUAGE on every call and no arguments are
        // passed; a code with no message makes MessageSource throw NoSuchMessageException.
        return messageSource.getMessage(code, null, StringUtils.parseLocale(ConstantUtil.SYS_LANGUAGE));
    }
}
