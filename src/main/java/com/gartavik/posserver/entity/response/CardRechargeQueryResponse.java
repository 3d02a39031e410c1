/*
 * Answers a recharge query with the amount actually credited, the invoice type and the database
 * version. The invoiceType setter accepts any int, not only the two codes listed in the field
 * comment.
 */
package com.gartavik.posserver.entity.response;

import java.math.BigDecimal;

public class CardRechargeQueryResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //实际充值金额
    private BigDecimal actualRecharge;

    //发票类型 0-消费发票，1-充值发票
    private int invoiceType;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public BigDecimal getActualRecharge() {
        return actualRecharge;
    }

    public void setActualRecharge(BigDecimal actualRecharge) {
        this.actualRecharge = actualRecharge;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }
}
