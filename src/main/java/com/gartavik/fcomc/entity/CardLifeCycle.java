/*
 * Holds one card status entry with its organization and action time, as a mutable bean with no
 * logic; all fields start null.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

/**
 * 卡生命周期记录
 */
public class CardLifeCycle {
    private Long lifeCycleFlowID;
    private String cardNo;
    private Long orgID;
    /**
     * cardStatus is free text, and the class enforces neither a set of allowed statuses nor any
     * order of transitions between entries.
     */
    private String cardStatus;
    /**
     * The Date is kept by reference, so mutating it afterwards also changes this entry.
     */
    private Date actionTime;

    public Long getLifeCycleFlowID() {
        return lifeCycleFlowID;
    }

    public void setLifeCycleFlowID(Long lifeCycleFlowID) {
        this.lifeCycleFlowID = lifeCycleFlowID;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public Date getActionTime() {
        return actionTime;
    }

    public void setActionTime(Date actionTime) {
        this.actionTime = actionTime;
    }
}
