/*
 * Organisation node whose parentOrgID points at another Org's orgID, so rows form a tree. orgLevel
 * is stored as given, and nothing here checks it against the parent's level.
 */
package com.gartavik.fcomc.entity;

/**
 * 机构（油站）
 */
public class Org {
    private Long orgID;
    private Integer orgLevel;
    private Long parentOrgID;

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public Integer getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(Integer orgLevel) {
        this.orgLevel = orgLevel;
    }

    public Long getParentOrgID() {
        return parentOrgID;
    }

    public void setParentOrgID(Long parentOrgID) {
        this.parentOrgID = parentOrgID;
    }
}
