/*
 * Holds one t_window row describing a service window: its number, group, network and device
 * addresses, attached servers and status, plus transient fields that are not columns. The related
 * objects (the group, the modifying user, and the control and sound servers) are persisted by
 * their id only. Validation requires a non-blank name, a non-negative window number, and an IP
 * address that is either empty or a dotted IPv4 address. As in Screen, setStandard and getStandard
 * keep the standard string and its two parts, standardR and standardC, in step.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.bizSetting.entity.WinGroup;
import com.evnevik.pdjh.core.entity.BaseEntity;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.Date;

import javax.validation.constraints.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.Range;
import org.springframework.format.annotation.DateTimeFormat;

@TableName(value = "t_window", resultMap = "resultMap")
public class Window extends BaseEntity {

    private static final long serialVersionUID = 7088903165120190780L;

    @TableField(value = "com_name")
    private String comName;
    @TableField(value = "eval_address")
    private String evalAddress;
    //冗余字段，值为standardR+"*"+standardC
    private String standard;
    private String protocol;
    @NotBlank(message = "{entity.window.name}{NotBlank.message}")
    private String name;
    @TableField(value = "screen_address")
    private String screenAddress;
    /**
     * Stored as winGroup.id in win_group_id; the group's other fields are not part of this row.
     */
    @TableField(value = "win_group_id", el = "winGroup.id")
    private WinGroup winGroup;
    /**
     * Rejects negative numbers and allows 0. A null value passes, because the constraint checks
     * only non-null values.
     */
    @Range(min = 0, message = "{entity.window.winnumber}")
    @TableField(value = "win_number")
    private Integer winNumber;
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(value = "mod_time")
    private Date modTime;
    @TableField(value = "screen_type")
    private String screenType;
    @TableField(value = "mod_user", el = "modUser.id")
    private User modUser;
    @Pattern(regexp = "(^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$)|(^$)", message = "{entity.window.ip.address}")
    @TableField(value = "ip_address")
    private String ipAddress;
    private Integer status;
    @TableField(value = "enable_eval")
    private Integer enableEval;

    @TableField(exist = false)
    private String standardR;
    @TableField(exist = false)
    private String standardC;

    /**
     * Both server references are persisted by id only: ctrlServer.id goes into ctrl_server and
     * soundServer.id into sound_server.
     */
    @TableField(value = "ctrl_server", el = "ctrlServer.id")
    private HardwareServer ctrlServer;
    @TableField(value = "sound_server", el = "soundServer.id")
    private HardwareServer soundServer;

    @TableField(exist = false)
    private String transServer = "127.0.0.1";
    @TableField(exist = false)
    private String soundCard;
    private String beeperAddr;
    /**
     * Field initialisers run at construction, so ConstantUtil.CURRENT_BRANCH_ID is read when each
     * Window is created. Objects made earlier keep the value they got.
     */
    private String branchId = ConstantUtil.CURRENT_BRANCH_ID;
    private String defaultUser;


    /**
     * The fields from here down are not columns. tid, ticketId, bizId and loginUser hold extra
     * data set by callers and are never read from or written to t_window.
     */
    @TableField(exist = false)
    private String tid;
    @TableField(exist = false)
    private String ticketId;
    @TableField(exist = false)
    private String bizId;
    @TableField(exist = false)
    private User loginUser;

    public Window(String id) {
        this.id = id;
    }

    public Window() {

    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getEvalAddress() {
        return evalAddress;
    }

    public void setEvalAddress(String evalAddress) {
        this.evalAddress = evalAddress;
    }

    /**
     * Prefers the parts: with standardR "1" and standardC "32" this returns "1*32". When standardR
     * is null or empty, it returns standard exactly as it was set.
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
     * Splits on a literal "*". "1*32" fills standardR "1" and standardC "32" and stores "1*32".
     * "32", "" or null store standard but leave any earlier parts in place, so a later getStandard
     * still prefers them if standardR is non-empty.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScreenAddress() {
        return screenAddress;
    }

    public void setScreenAddress(String screenAddress) {
        this.screenAddress = screenAddress;
    }

    public WinGroup getWinGroup() {
        return winGroup;
    }

    public void setWinGroup(WinGroup winGroup) {
        this.winGroup = winGroup;
    }

    public Integer getWinNumber() {
        return winNumber;
    }

    public void setWinNumber(Integer winNumber) {
        this.winNumber = winNumber;
    }

    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date modTime) {
        this.modTime = modTime;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public User getModUser() {
        return modUser;
    }

    public void setModUser(User modUser) {
        this.modUser = modUser;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getEnableEval() {
        return enableEval;
    }

    public void setEnableEval(Integer enableEval) {
        this.enableEval = enableEval;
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

    public HardwareServer getCtrlServer() {
        return ctrlServer;
    }

    public void setCtrlServer(HardwareServer ctrlServer) {
        this.ctrlServer = ctrlServer;
    }

    public String getTransServer() {
        return transServer;
    }

    public void setTransServer(String transServer) {
        this.transServer = transServer;
    }

    public String getBeeperAddr() {
        return beeperAddr;
    }

    public void setBeeperAddr(String beeperAddr) {
        this.beeperAddr = beeperAddr;
    }

    public String getSoundCard() {
        return soundCard;
    }

    public void setSoundCard(String soundCard) {
        this.soundCard = soundCard;
    }

    public HardwareServer getSoundServer() {
        return soundServer;
    }

    public void setSoundServer(HardwareServer soundServer) {
        this.soundServer = soundServer;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public User getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(User loginUser) {
        this.loginUser = loginUser;
    }


    public String getDefaultUser() {
        return defaultUser;
    }

    public void setDefaultUser(String defaultUser) {
        this.defaultUser = defaultUser;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
