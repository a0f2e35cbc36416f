/*
 * Holds one key/value row of t_sound_conf. In XStream form it is written as an entry element with
 * the key in its "key" attribute and the value as text, leaving out id, highMode and comments.
 * Jackson skips any properties named handler and fieldHandler.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;

/**
 * t_sound_conf
 */
@TableName("t_sound_conf")
@XStreamAlias("entry")
@XStreamConverter(value = ToAttributedValueConverter.class, strings = {"entryValue"})
@JsonIgnoreProperties({"handler", "fieldHandler"})
public class SoundConf {

    // Primary key. It is not written to XML, so it is null after an entry is read back from XML.
    @TableId
    @XStreamOmitField
    private String id;
    @TableField(value = "entry_key")
    @XStreamAsAttribute
    @XStreamAlias("key")
    private String entryKey; // entry key
    @TableField(value = "entry_value")
    private String entryValue;
    // Persisted in high_mode but left out of XML, so an XML round trip keeps only the key and the
    // value.
    @TableField(value = "high_mode")
    @XStreamOmitField
    private Integer highMode;
    @TableField(value = "comments")
    @XStreamOmitField
    private String comments;

    public SoundConf() {
    }

    // Sets only the key and the value; id, highMode and comments stay null until their setters are
    // called.
    public SoundConf(String key, String value) {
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

    public Integer getHighMode() {
        return highMode;
    }

    public void setHighMode(Integer highMode) {
        this.highMode = highMode;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
