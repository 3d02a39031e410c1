/*
 * One period entry of a points query: a period label as text, the points for that period, and an
 * optional expiry held as a nullable Long. It carries no database version; that value lives on
 * PointQueryResponse, which holds a list of these entries.
 */
package com.gartavik.posserver.entity.response;

public class PointQueryExtResponse {

    //时间
    private String period;

    //当前积分
    private int currentPoints;

    //失效日期
    private Long validity;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public Long getValidity() {
        return validity;
    }

    public void setValidity(Long validity) {
        this.validity = validity;
    }
}
