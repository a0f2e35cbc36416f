/*
 * Holds one t_screen row for a display device and also carries fields that are not columns. The
 * fields marked exist = false (the bound business string, the business type list, the two parts of
 * standard and transServer) live only in memory and are set and read by callers. The size string
 * standard is kept in step with standardR and standardC: setStandard splits "R*C" into the two
 * parts, and getStandard rebuilds the string from them whenever standardR is non-empty. The
 * controlling server is persisted by its id only.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.FieldStrategy;
import com.evnevik.pdjh.core.entity.BaseEntity;
import com.evnevik.pdjh.core.entity.User;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotBlank;
import org.springframework.format.annotation.DateTimeFormat;

@TableName(value = "t_screen", resultMap = "resultMap")
public class Screen extends BaseEntity {

    private static final long serialVersionUID = -7682238075411866685L;
    @TableField(value = "screen_type")
    private String screenType;
    private Integer status;
    @NotBlank(message = "{entity.screen.name}{NotBlank.message}")
    private String name;
    @TableField(value = "call_type")
    private String callType;//呼叫类型
    private String address;
    @TableField(value = "com_name")
    private String comName;
    @TableField(value = "mod_time")
    private Date modTime;
    @TableField(value = "mod_user", el = "modUser.id")
    private User modUser;
    private String standard;
    private String protocol;
    /**
     * Not a column, so it is never written to or read from t_screen; callers fill it.
     */
    @TableField(exist = false)
    private String bindBizStrs;

    @TableField(exist = false)
    private String standardR;
    @TableField(exist = false)
    private String standardC;
    /**
     * Raw List with no element type, so callers must cast each element they take out of it.
     */
    @TableField(exist = false)
    private List bizTypes;
    @TableField(exist = false)
    private String transServer = "127.0.0.1";

    /**
     * Only ctrlServer.id is written to the ctrl_server column.
     */
    @TableField(value = "ctrl_server", el = "ctrlServer.id")
    private HardwareServer ctrlServer;
    private String layout;
    @TableField(value = "html_text")
    private String htmlText;


    /**
     * With FieldStrategy.NOT_NULL, MyBatis-Plus leaves this column out of an insert or update when
     * the value is null. A null therefore keeps the stored URL, while an empty string overwrites
     * it.
     */
    @TableField(value = "livestream_url", strategy = FieldStrategy.NOT_NULL)
    private String livestreamUrl;
    /**
     * The same null rule as for livestreamUrl applies to the time range.
     */
    @TableField(value = "livestream_time_range", strategy = FieldStrategy.NOT_NULL)
    private String livestreamTimeRange;


    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    /**
     * Because the format is declared on the getter, Spring binding parses modTime as yyyy-MM-dd
     * HH:mm:ss.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date modTime) {
        this.modTime = modTime;
    }

    public User getModUser() {
        return modUser;
    }

    public void setModUser(User modUser) {
        this.modUser = modUser;
    }

    /**
     * A non-empty standardR wins over the stored string. With standardR "2" and standardC "16"
     * this returns "2*16", even if standard holds something else; with standardR null or empty it
     * returns standard unchanged.
     */
    public String getStandard() {
        if (!StringUtils.isEmpty(this.getStandardR())) {
            String std = this.getStandardR() + "*" + this.getStandardC();
            return std;
        } else {
            return standard;
        }
    }

    /**
     * Splits on a literal "*", which is escaped because split takes a regex. "2*16" sets standardR
     * "2" and standardC "16". "2*16*8" also sets only those two, so getStandard then gives "2*16".
     * A value with no "*", or null, or "", leaves both parts as they were and only stores
     * standard.
     */
    public void setStandard(String standard) {
        String[] stds = StringUtils.isEmpty(standard) ? new String[0] : standard.split("\\*");
        if (stds.length > 1) {
            this.setStandardR(stds[0]);
            this.setStandardC(stds[1]);
        }
        this.standard = standard;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getBindBizStrs() {
        return bindBizStrs;
    }

    public void setBindBizStrs(String bindBizStrs) {
        this.bindBizStrs = bindBizStrs;
    }

    public String getStandardR() {
        return standardR;
    }

    public void setStandardR(String standardR) {
        this.standardR = standardR;
    }

    public String getStandardC() {
        return standardC;
    }

    public void setStandardC(String standardC) {
        this.standardC = standardC;
    }

    public String getTransServer() {
        return transServer;
    }

    public void setTransServer(String transServer) {
        this.transServer = transServer;
    }

    public List getBizTypes() {
        return bizTypes;
    }

    public void setBizTypes(List bizTypes) {
        this.bizTypes = bizTypes;
    }

    public HardwareServer getCtrlServer() {
        return ctrlServer;
    }

    public void setCtrlServer(HardwareServer ctrlServer) {
        this.ctrlServer = ctrlServer;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }


    public String getLivestreamUrl() {
        return livestreamUrl;
    }

    public void setLivestreamUrl(String livestreamUrl) {
        this.livestreamUrl = livestreamUrl;
    }

    public String getLivestreamTimeRange() {
        return livestreamTimeRange;
    }

    public void setLivestreamTimeRange(String livestreamTimeRange) {
        this.livestreamTimeRange = livestreamTimeRange;
    }
}
