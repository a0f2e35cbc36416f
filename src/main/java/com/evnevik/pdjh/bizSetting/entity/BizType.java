/*
 * Holds one business type row from t_biz_type. It links the type to its BizClass, to an optional
 * BizType to transfer to automatically, and to the modifying User, each stored as that object's id
 * column. Validation requires a name and a bizPrefix of exactly one character from A–Z or 0–9,
 * such as "A" or "7". sort must be zero or more, and callDelay and dealTimeWarning must be within
 * 0..999. @Valid cascades the checks into the timeList and limits child lists, which are not
 * columns of this table. branchId starts at ConstantUtil.CURRENT_BRANCH_ID for every new instance.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.utils.ConstantUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.Range;
import org.springframework.format.annotation.DateTimeFormat;

//业务类型实体类
@TableName(value = "t_biz_type", resultMap = "ResultMap")
public class BizType extends BaseEntity {

	private static final long serialVersionUID = -8805621274911481113L;
	//名称
	@NotBlank(message = "{entity.biztype.name}{NotBlank.message}")
	private String name;
	//业务编号前缀
	@TableField(value = "biz_prefix")
	@NotBlank(message = "{entity.biztype.prefix}")
	@Pattern(regexp = "^[A-Z0-9]$", message = "{entity.biztype.prefix}")
	private String bizPrefix;
	//是否读卡 0:否 1:是
	@TableField(value = "card_enable")
	private Integer cardEnable;
	//状态
	private Integer status;
	//修改人
	@TableField(value = "mod_user", el = "modUser.id")
	private User modUser;
	//修改时间
	@TableField(value = "mod_time")
	private Date modTime;
	//自动转移的业务类型
	@TableField(value = "auto_trans", el = "autoTrans.id")
	private BizType autoTrans;
	//描述
	private String comments;
	//起始号
	@TableField(value = "start_num")
	private String startNum;
	//排列顺序
	@Range(min = 0, message = "{entity.biztype.sort}")
	private Integer sort;
	//呼叫延迟时间
	@TableField(value = "call_delay")
	@Range(min = 0, max = 999, message = "{entity.biztype.calldelay}")
	private Integer callDelay;
	//信息
	private String info;
	//是否预约
	@TableField(value = "need_book")
	private Integer needBook;
	//所属业务组
	@TableField(value = "biz_class_id", el = "bizClass.id")
	private BizClass bizClass;
	//办理时限
	@TableField(value = "deal_time_warning")
	@Range(min = 0, max = 999, message = "{entity.biztype.dealtime}")
	private Integer dealTimeWarning;
	//分数方式
	@TableField(value = "limit_by_ampm")
	private Integer limitByAmpm;
	//隐藏 0:否 1:是
	@TableField(value = "hidden")
	private Short hidden;
	//业务类型时间
	@TableField(exist = false)
	@Valid
	private List<BizTypeTime> timeList = new ArrayList<>();
	//业务类型票数限制
	@TableField(exist = false)
	@Valid
	private List<BizTypeLimit> limits = new ArrayList<>();

	/**
	 * Builds a reference that carries only the id. It is useful for autoTrans or a child's
	 * bizType, where saving writes just the id. All other fields stay null, timeList and limits
	 * are still empty lists, and branchId still gets its default.
	 */
	public BizType(String bizId) {
		id = bizId;
	}

	/**
	 * Needed alongside the id constructor, because Java drops the implicit no-arg constructor once
	 * another constructor is declared. Reflective creation, such as result mapping or request
	 * binding, relies on it.
	 */
	public BizType() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBizPrefix() {
		return bizPrefix;
	}

	public void setBizPrefix(String bizPrefix) {
		this.bizPrefix = bizPrefix;
	}

	public Integer getCardEnable() {
		return cardEnable;
	}

	public void setCardEnable(Integer cardEnable) {
		this.cardEnable = cardEnable;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public User getModUser() {
		return modUser;
	}

	public void setModUser(User modUser) {
		this.modUser = modUser;
	}

	/**
	 * The date pattern sits on the getter here rather than on the field, as it does in BizClass.
	 * Spring's conversion of modTime uses yyyy-MM-dd HH:mm:ss.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	public Date getModTime() {
		return modTime;
	}
	private String branchId = ConstantUtil.CURRENT_BRANCH_ID;
	public void setModTime(Date modTime) {
		this.modTime = modTime;
	}

	public BizType getAutoTrans() {
		return autoTrans;
	}

	public void setAutoTrans(BizType autoTrans) {
		this.autoTrans = autoTrans;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getStartNum() {
		return startNum;
	}

	public void setStartNum(String startNum) {
		this.startNum = startNum;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getCallDelay() {
		return callDelay;
	}

	public void setCallDelay(Integer callDelay) {
		this.callDelay = callDelay;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public Integer getNeedBook() {
		return needBook;
	}

	public void setNeedBook(Integer needBook) {
		this.needBook = needBook;
	}

	public BizClass getBizClass() {
		return bizClass;
	}

	public void setBizClass(BizClass bizClass) {
		this.bizClass = bizClass;
	}

	public Integer getDealTimeWarning() {
		return dealTimeWarning;
	}

	public void setDealTimeWarning(Integer dealTimeWarning) {
		this.dealTimeWarning = dealTimeWarning;
	}

	public List<BizTypeTime> getTimeList() {
		return timeList;
	}

	/**
	 * The getter returns the live list, so callers can add entries directly. Passing null here
	 * replaces the empty default with null.
	 */
	public void setTimeList(List<BizTypeTime> timeList) {
		this.timeList = timeList;
	}

	public List<BizTypeLimit> getLimits() {
		return limits;
	}

	/**
	 * Same as setTimeList: null replaces the empty default list that the getter otherwise hands
	 * out.
	 */
	public void setLimits(List<BizTypeLimit> limits) {
		this.limits = limits;
	}

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public Integer getLimitByAmpm() {
		return limitByAmpm;
	}

	public void setLimitByAmpm(Integer limitByAmpm) {
		this.limitByAmpm = limitByAmpm;
	}

	public Short getHidden() {
		return hidden;
	}

	/**
	 * Short rather than Integer like the other 0/1 flags, so callers pass a short value such as
	 * (short) 1.
	 */
	public void setHidden(Short hidden) {
		this.hidden = hidden;
	}
}
