/*
 * Has the same fields and types as POSDailySettleTemp and holds one organisation's most recent
 * settlement record. The two classes share no type, so a field added to one has to be added to the
 * other by hand.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

/**
 * 油站最后一次日结记录
 */
public class POSLastDailySettleTemp {
    private String id;
    private Long orgId;
    /**
     * Dates are returned as the stored objects, so edits made through a getter change this record.
     */
    private Date startTime;
    private Date lastTime;
    private Date settleTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getLastTime() {
        return lastTime;
    }

    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    public Date getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(Date settleTime) {
        this.settleTime = settleTime;
    }
}
