/*
 * Extends the shared transaction flow record with three prices set by a manual price adjustment:
 * the retail price and two promotional tier prices. Each is a private field with a plain getter
 * and setter.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 手动使用调价交易
 */
public class ManualPriceAdjustmentFlowDetail extends BasicTransactionFlow{
    /**
     * 零售价	调价后会员零售价	Number(8,2)
     */
    private BigDecimal retailPrice;
    /**
     * 促销价1	调价后会员一级阶梯价格	Number(8,2)
     */
    private BigDecimal promotePrice1;
    /**
     * 促销价2	调价后会员二级阶梯价格	Number(8,2)
     */
    private BigDecimal promotePrice2;

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * No ordering between the tier prices and the retail price is enforced here.
     */
    public BigDecimal getPromotePrice1() {
        return promotePrice1;
    }

    public void setPromotePrice1(BigDecimal promotePrice1) {
        this.promotePrice1 = promotePrice1;
    }

    public BigDecimal getPromotePrice2() {
        return promotePrice2;
    }

    public void setPromotePrice2(BigDecimal promotePrice2) {
        this.promotePrice2 = promotePrice2;
    }
}
