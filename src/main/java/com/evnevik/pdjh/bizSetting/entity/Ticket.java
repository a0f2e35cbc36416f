/*
 * Maps one queue ticket to the t_ticket table as a MyBatis-Plus entity. Related records are held
 * as whole objects: ticket type, the transfer and dealing windows, the dealing and issuing users,
 * business type and evaluation. For each of these, only the object's id is written to its
 * foreign-key column. Persisted fields go through plain getters and setters, and a few extra
 * fields hold request-bound date filters that never reach the table or JSON. The *Str getters turn
 * the stored Date fields into display strings, giving an empty string instead of null. Because
 * they follow bean naming, Jackson serializes them as extra read-only properties.
 */
package com.evnevik.pdjh.bizSetting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.evnevik.pdjh.core.entity.BaseEntity;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.setting.entity.Evaluation;
import com.evnevik.pdjh.setting.entity.TicketType;
import com.evnevik.pdjh.setting.entity.Window;
import com.evnevik.pdjh.utils.ConstantUtil;
import com.evnevik.pdjh.utils.dateTime.DateTimeFormatUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Reads use the result map named ResultMap rather than the default column mapping, so how nested
 * objects such as ticketType or dealWin are filled on fetched tickets depends on that map.
 */
@TableName(value = "t_ticket", resultMap = "ResultMap")
public class Ticket extends BaseEntity {
	
	private static final long serialVersionUID = 6469763746584702416L;
	
	@TableField("ticket_ser")
	private Integer ticketSer;				//流水号
	
	/**
	 * The el setting makes generated SQL take the column value from ticketType.id rather than from
	 * the object itself. Every other field below whose annotation names a nested id works the same
	 * way.
	 */
	@TableField(value = "ticket_type", el = "ticketType.id")
	private TicketType ticketType;			//票据类型
	
	@TableField(value = "transfer_win", el = "transferWin.id")
	private Window transferWin;				//要转办到的窗口

	private Integer status;					//票据状态
	
	@TableField(value = "deal_user", el = "dealUser.id")
	private User dealUser;					//处理该票据的用户
	
	/**
	 * Spring binds request text into this Date only when it matches the full pattern with seconds,
	 * so a value carrying just the date part does not match.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@TableField(value = "start_time")
	private Date startTime;					//开始处理时间
	/**预约id */
	@TableField(value = "book_id")
	private String  bookId;
	private Integer mark;					//是否标记过
	
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@TableField(value = "finish_time")
	private Date finishTime;				//处理完成时间
	private Integer priority;				//票据优先级
	
	@TableField(value = "call_language")
	private String callLanguage;			//语音呼叫的语言
	
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@TableField(value = "call_time")
	private Date callTime;					//呼叫时间
	
	@TableField(value = "id_card_info_id")
	private String idCardInfoId;			//身份证Info id
	
	@TableField(value = "ticket_id")
	private String ticketId;				//票据编号
	
	@TableField(value = "deal_win", el = "dealWin.id")
	private Window dealWin;					//处理该票据的窗口
	
	/** 之前的预约票 */
	@TableField(value = "previous_book")
	private Integer previousBook;
	/** 打断时长 */
	@TableField(value = "interrupt_long")
	private Integer interruptLong;
	
	@TableField(value = "biz_type_id", el = "bizType.id")
	private BizType bizType; 				//业务类型
	
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@TableField(value = "ticket_time")
	private Date ticketTime;				//票据对应的日期时间
	
	private String tag;						//票据标签
	@TableField(value = "types_priority")
	private Integer typesPriority;
	
	@TableField(value = "evaluation_id", el = "evaluation.id")
	private Evaluation evaluation;			//评价内容
	
	@TableField(value = "default_eval")
	private Integer defaultEval;			//自动默认评价
	
	@TableField(value = "ticket_user", el = "ticketUser.id")
	private User ticketUser;				//票据取号用户
	
	private String beizhu;					//备注

	/**
	 * The initializer runs for both constructors, so every new Ticket starts with
	 * ConstantUtil.CURRENT_BRANCH_ID. Callers call setBranchId only to store the ticket under a
	 * different branch.
	 */
	private String branchId=ConstantUtil.CURRENT_BRANCH_ID;
	/**
	 * This and endTimeForCheck bind as date-only values (yyyy-MM-dd). They are not table columns
	 * and are skipped by JSON, so they hold a value only after request binding or a setter call.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@JsonIgnore
	@TableField(exist = false)
	private Date startTimeForCheck;

	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@JsonIgnore
	@TableField(exist = false)
	private Date endTimeForCheck;

	/**
	 * Unlike most persisted fields, this has no TableField annotation, so it is mapped by the
	 * default naming rule just like status, mark, tag and beizhu.
	 */
	private String idCardName;
	/**
	 * Builds a ticket that carries only the inherited id (plus the default branchId), enough to
	 * stand for an existing row where just the key matters.
	 */
	public Ticket(String tid) {
		this.id=tid;
	}
	public Ticket() {

	}

	public Integer getTicketSer() {
		return ticketSer;
	}

	public void setTicketSer(Integer ticketSer) {
		this.ticketSer = ticketSer;
	}

	public TicketType getTicketType() {
		return ticketType;
	}

	public void setTicketType(TicketType ticketType) {
		this.ticketType = ticketType;
	}

	public Window getTransferWin() {
		return transferWin;
	}

	public void setTransferWin(Window transferWin) {
		this.transferWin = transferWin;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public User getDealUser() {
		return dealUser;
	}

	public void setDealUser(User dealUser) {
		this.dealUser = dealUser;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public Integer getMark() {
		return mark;
	}

	public void setMark(Integer mark) {
		this.mark = mark;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getCallLanguage() {
		return callLanguage;
	}

	public void setCallLanguage(String callLanguage) {
		this.callLanguage = callLanguage;
	}

	public Date getCallTime() {
		return callTime;
	}

	public void setCallTime(Date callTime) {
		this.callTime = callTime;
	}

	public String getIdCardInfoId() {
		return idCardInfoId;
	}

	public void setIdCardInfoId(String idCardInfoId) {
		this.idCardInfoId = idCardInfoId;
	}

	public String getTicketId() {
		return ticketId;
	}

	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}

	public Window getDealWin() {
		return dealWin;
	}

	public void setDealWin(Window dealWin) {
		this.dealWin = dealWin;
	}

	public Integer getPreviousBook() {
		return previousBook;
	}

	public void setPreviousBook(Integer previousBook) {
		this.previousBook = previousBook;
	}

	public Integer getInterruptLong() {
		return interruptLong;
	}

	public void setInterruptLong(Integer interruptLong) {
		this.interruptLong = interruptLong;
	}

	public BizType getBizType() {
		return bizType;
	}

	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}

	public Date getTicketTime() {
		return ticketTime;
	}

	public void setTicketTime(Date ticketTime) {
		this.ticketTime = ticketTime;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public Integer getTypesPriority() {
		return typesPriority;
	}

	public void setTypesPriority(Integer typesPriority) {
		this.typesPriority = typesPriority;
	}

	public Evaluation getEvaluation() {
		return evaluation;
	}

	public void setEvaluation(Evaluation evaluation) {
		this.evaluation = evaluation;
	}

	public Integer getDefaultEval() {
		return defaultEval;
	}

	public void setDefaultEval(Integer defaultEval) {
		this.defaultEval = defaultEval;
	}

	public User getTicketUser() {
		return ticketUser;
	}

	public void setTicketUser(User ticketUser) {
		this.ticketUser = ticketUser;
	}

	public String getBeizhu() {
		return beizhu;
	}

	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}

	public Date getStartTimeForCheck() {
		return startTimeForCheck;
	}

	public void setStartTimeForCheck(Date startTimeForCheck) {
		this.startTimeForCheck = startTimeForCheck;
	}

	public Date getEndTimeForCheck() {
		return endTimeForCheck;
	}

	public void setEndTimeForCheck(Date endTimeForCheck) {
		this.endTimeForCheck = endTimeForCheck;
	}

	@Override
	public String toString() {
		// Prints the business fields but leaves out the inherited id, branchId, idCardName and the
		// two check dates. Nested objects such as ticketType and dealUser print through their own
		// toString.
		return "Ticket{" +
				"ticketSer=" + ticketSer +
				", ticketType=" + ticketType +
				", transferWin=" + transferWin +
				", status=" + status +
				", dealUser=" + dealUser +
				", startTime=" + startTime +
				", bookId='" + bookId + '\'' +
				", mark=" + mark +
				", finishTime=" + finishTime +
				", priority=" + priority +
				", callLanguage='" + callLanguage + '\'' +
				", callTime=" + callTime +
				", idCardInfoId='" + idCardInfoId + '\'' +
				", ticketId='" + ticketId + '\'' +
				", dealWin=" + dealWin +
				", previousBook=" + previousBook +
				", interruptLong=" + interruptLong +
				", bizType=" + bizType +
				", ticketTime=" + ticketTime +
				", tag='" + tag + '\'' +
				", typesPriority=" + typesPriority +
				", evaluation=" + evaluation +
				", defaultEval=" + defaultEval +
				", ticketUser=" + ticketUser +
				", beizhu='" + beizhu + '\'' +
				'}';
	}

	/**
	 * Formats through DateTimeFormatUtils.formatTime. A null finishTime yields an empty string, so
	 * display code never has to handle null.
	 */
	public String getFinishTimeStr(){
		if(this.finishTime!=null) {
			return DateTimeFormatUtils.formatTime(this.finishTime);
		}else {
			return "";
		}
	}

	/**
	 * Unlike the other *Str getters, this keeps only the date part of ticketTime and uses the
	 * SHORT style of the JVM's default locale, so the same ticket can print differently on servers
	 * with different locales. A new DateFormat is built on every call.
	 */
	public String getTicketDateStr(){
		if(this.ticketTime != null){
			return DateFormat.getDateInstance(DateFormat.SHORT,Locale.getDefault()).format(this.ticketTime);
		}else{
			return "";
		}
	}

	/**
	 * 获取呼叫时间
	 */
	public String getCallTimeStr() {
		// Same null-to-empty rule and formatter as getFinishTimeStr, applied to the call time.
		if(this.callTime != null){
			return DateTimeFormatUtils.formatTime(this.callTime);
		}else {
			return "";
		}
	}

	/**
	 * 获取办理时间
	 */
	public String getStartTimeStr() {
		// Same null-to-empty rule, applied to the time handling started.
		if(this.startTime != null){
			return DateTimeFormatUtils.formatTime(this.startTime);
		}else {
			return "";
		}
	}

	/**
	 * Full date-and-time text of ticketTime, in contrast to getTicketDateStr, which drops the
	 * time.
	 */
	public String getTicketTimeStr(){
		if(this.ticketTime!=null){
			return DateTimeFormatUtils.formatTime(this.ticketTime);
		}else {
			return "";
		}
	}

	public String getBranchId() {
		return branchId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public String getIdCardName() {
		return idCardName;
	}

	public void setIdCardName(String idCardName) {
		this.idCardName = idCardName;
	}
}
