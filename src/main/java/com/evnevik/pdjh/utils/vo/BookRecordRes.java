/*
 * Holds one booking record, the <record> element in XStream XML, as a bean of strings and
 * integers. XStream's default converter writes fields directly and bypasses the setters, so field
 * names are the XML element names and renaming one changes the XML read and written.
 */
package com.evnevik.pdjh.utils.vo;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("record")
public class BookRecordRes {
    /**
     * Dates and times stay as raw strings with no parsing or checking here, so their format is
     * whatever the XML or caller supplies.
     */
    private String bookDate;
    private String bookTime;
    private String biz;
    private String branch;
    private String ticketTime;
    /**
     * bookerId and taxId identify the parties, while the matching name fields are set separately
     * and nothing here keeps them consistent.
     */
    private String bookerId;

    private String bookerName;
    private String taxId;
    private String taxName;
    private String contact;
    private String phone;
    /**
     * The element name is creatTime as spelled, so XML must use that exact tag.
     */
    private String creatTime;
    /**
     * statusCode is numeric and status is text; both are set independently and nothing in this
     * class keeps them in step.
     */
    private Integer statusCode;
    private String status;
    private String channel;
    /**
     * Like statusCode, invalid is an Integer that is null until set, so callers must null-check it
     * before unboxing.
     */
    private Integer invalid;
    private String sid;
    private String cancelTime;
    private String bizCode;

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * A primitive int parameter means a null Integer passed here unboxes and throws
     * NullPointerException.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public void setTicketTime(String ticketTime) {
        this.ticketTime = ticketTime;
    }

    public String getBookerName() {
        return bookerName;
    }

    public void setBookerName(String bookerName) {
        this.bookerName = bookerName;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getBookerId() {
        return bookerId;
    }

    public void setBookerId(String bookerId) {
        this.bookerId = bookerId;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public Integer getInvalid() {
        return invalid;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
}
