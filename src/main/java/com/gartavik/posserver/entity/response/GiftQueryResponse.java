/*
 * Describes one gift returned by a gift query: its code, its name, the points needed to redeem it,
 * and its type id and type name, plus the database version. Apart from points and dbVersion, every
 * field is a String that stays null until set.
 */
package com.gartavik.posserver.entity.response;

public class GiftQueryResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //礼品编码
    private String giftCode;

    //礼品名称
    private String giftName;

    //礼品兑换额度
    private int points;

    //礼品类型ID
    private String giftTypeID;

    //礼品类型名称
    private String giftTypeName;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * points is a primitive int, so a gift whose cost was never filled in reads as 0 and cannot be
     * told apart from a gift that costs 0 points.
     */
    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getGiftTypeID() {
        return giftTypeID;
    }

    public void setGiftTypeID(String giftTypeID) {
        this.giftTypeID = giftTypeID;
    }

    public String getGiftTypeName() {
        return giftTypeName;
    }

    public void setGiftTypeName(String giftTypeName) {
        this.giftTypeName = giftTypeName;
    }
}
