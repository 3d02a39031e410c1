/*
 * Returns a card's expiry and its usable amounts, with and without discount, together with the
 * database version. expiredDate is a boxed Long, so unlike dbVersion it can be null when no expiry
 * was set, and the two amounts also stay null until assigned.
 */
package com.gartavik.posserver.entity.response;

import java.math.BigDecimal;

public class CardEnableInfoResponse {
    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //有效期
    private Long expiredDate;

    //可用金额（带优惠）
    private BigDecimal amountWithDiscount;

    //可用金额（无优惠）
    private BigDecimal amountNoDiscount;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public Long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public BigDecimal getAmountWithDiscount() {
        return amountWithDiscount;
    }

    public void setAmountWithDiscount(BigDecimal amountWithDiscount) {
        this.amountWithDiscount = amountWithDiscount;
    }

    public BigDecimal getAmountNoDiscount() {
        return amountNoDiscount;
    }

    public void setAmountNoDiscount(BigDecimal amountNoDiscount) {
        this.amountNoDiscount = amountNoDiscount;
    }
}
