/*
 * Reports the convertible deduction as an int field named points, which reads 0 when unset,
 * together with the database version.
 */
package com.gartavik.posserver.entity.response;

public class PointConvertibleResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //可兑换抵额
    private int points;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
