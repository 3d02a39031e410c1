/*
 * Returns the card's remaining balance for an online consume request, along with the database
 * version; balance stays null until it is set.
 */
package com.gartavik.posserver.entity.response;

import java.math.BigDecimal;

public class OnlineConsumeResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //卡内余额
    private BigDecimal balance;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
