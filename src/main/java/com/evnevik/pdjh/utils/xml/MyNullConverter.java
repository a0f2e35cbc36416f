/*
 * XStream converter for String values that writes null as empty text and reads text back
 * unchanged.
 */
package com.evnevik.pdjh.utils.xml;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

/**
 * 字符串的空值转换器：null写为空文本
 */
public class MyNullConverter extends AbstractSingleValueConverter {

    @Override
    public boolean canConvert(Class type) {
        // Applies to String only; other types fall to XStream's own converters.
        return String.class.equals(type);
    }

    @Override
    public String toString(Object obj) {
        // A null field is written as an empty string instead of being left out.
        return obj == null ? "" : obj.toString();
    }

    @Override
    public Object fromString(String str) {
        // Text is returned as it is, so an empty element reads back as an empty string, not null.
        return str;
    }
}
