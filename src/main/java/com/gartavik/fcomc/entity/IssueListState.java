/*
 * Plain holder for an issue list's type code, state code and last update time. It has no id field
 * and no checks between the three values.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

/**
 * 发卡清单状态
 */
public class IssueListState {
    private String issueType;
    private String issueState;
    /**
     * The getter returns this same Date object, not a copy.
     */
    private Date lastUpdateTime;

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public String getIssueState() {
        return issueState;
    }

    public void setIssueState(String issueState) {
        this.issueState = issueState;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
