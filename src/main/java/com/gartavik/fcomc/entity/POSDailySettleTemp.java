/*
 * Per-organisation settlement time window: first settlement, last settlement and settlement
 * cut-off. The fields are plain and unchecked, so nothing here keeps startTime before lastTime or
 * lastTime before settleTime.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

/**
 * 油站日结时限（第一次日结时间、最后一次日结时间、日结截止时间）
 */
public class POSDailySettleTemp {
    /**
     * A String id, unlike the Long ids used by ICCard or Org.
     */
    private String id;
    private Long orgId;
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
