/*
 * Holds one order's status as a plain bean that XStream maps to and from an <order> element, with
 * each field name used as the child element name.
 */
package com.evnevik.pdjh.utils.vo;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("order")
public class ApptOrderStatus {
    private String sid;
    private Integer status;
    private Integer ticketStatus;
    private String ticketTime;

    public String getTicketTime() {
        return ticketTime;
    }

    public void setTicketTime(String ticketTime) {
        this.ticketTime = ticketTime;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Takes a primitive int, so status is boxed on set and stays null only until this setter or
     * XML reading fills it.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }
}
