/*
 * Returns the virtual card balance together with the database version.
 */
package com.gartavik.posserver.entity.response;

import java.math.BigDecimal;

public class CircleDrawResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    int dbVersion;

    //虚卡余额
    private BigDecimal cardCountBalance;

    /**
     * dbVersion has package-private access here rather than private, so other code in this package
     * can read or write it without going through these accessors.
     */
    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public BigDecimal getCardCountBalance() {
        return cardCountBalance;
    }

    public void setCardCountBalance(BigDecimal cardCountBalance) {
        this.cardCountBalance = cardCountBalance;
    }
}
