/*
 * Holds one key/value setting row of t_common_conf and also serves as its XStream form: an entry
 * element with the key in its "key" attribute and the value as the element's text.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;

/**
 * t_common_conf
 */
@TableName("t_common_conf")
@XStreamAlias("entry")
@XStreamConverter(value = ToAttributedValueConverter.class, strings = {"entryValue"})
public class CommonConf {

    // Primary key of the row. It is excluded from XML, so an object read back from XML has a null
    // id.
    @TableId
    @XStreamOmitField
    private String id;
    @TableField(value = "entry_key")
    @XStreamAsAttribute
    @XStreamAlias("key")
    private String entryKey; // entry key
    private String entryValue;

    public CommonConf() {
    }

    // Builds an entry with only a key and a value; id stays null until setId is called.
    public CommonConf(String key, String value) {
        this.entryKey = key;
        this.entryValue = value;
    }

    public String getEntryKey() {
        return entryKey;
    }

    public void setEntryKey(String entryKey) {
        this.entryKey = entryKey;
    }

    public String getEntryValue() {
        return entryValue;
    }

    public void setEntryValue(String entryValue) {
        this.entryValue = entryValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
