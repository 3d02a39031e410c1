/*
 * Extends the shared transaction flow record with the fields of a consumption transaction: vehicle
 * number, third-party card type, quantity, and price and amount before and after discount. Each is
 * a private field with a plain getter and setter.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 消费交易
 */
public class ConsumptionFlowDetail extends BasicTransactionFlow{

    /**
     * 车辆编号	外接设备上送车辆编号
     */
    private String vehiclesUnit;

    /**
     * 第三方卡卡种	1：加油IC卡
     *  2：銀行卡
     *  3：微信
     *  4：支付宝
     *  6：农行凡卡
     *  7：单独积分循环N卡对应支付宝消费（主要用于非定制功能加油站使用）  (T_DICT_THIRDPARDCARDTYPE:type_id)
     *  8：单独积分循环N卡对应微信消费（主要用于非定制功能加油站使用）
     *  9：易捷钱包
     *  10：ETC
     *  11: 外接面板卡
     *
     */
    private int thirdPardCardType;

    /**
     * 交易量			Numeric(12,2)
     */
    private BigDecimal quantity;
    /**
     * 计算折扣后金额			Numeric(12,2)
     */
    private BigDecimal amountWithDiscount;

    /**
     * 计算折扣前价格	折扣前油品的实际零售价	Number(8,2)
     */
    private BigDecimal priceNoDiscount;
    /**
     * 计算折扣前金额	折扣前油品的实际零售价金额	Number(12,2)
     */
    private BigDecimal amountNoDiscount;

    public String getVehiclesUnit() {
        return vehiclesUnit;
    }

    public void setVehiclesUnit(String vehiclesUnit) {
        this.vehiclesUnit = vehiclesUnit;
    }

    /**
     * A primitive int, so an unset value reads 0, which is not among the card type codes listed on
     * the field (1 to 11 without 5). Callers cannot tell an omitted type from an explicit 0.
     */
    public int getThirdPardCardType() {
        return thirdPardCardType;
    }

    public void setThirdPardCardType(int thirdPardCardType) {
        this.thirdPardCardType = thirdPardCardType;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * The discounted and undiscounted amounts are set independently. No code here multiplies
     * quantity by price or checks one amount against another.
     */
    public BigDecimal getAmountWithDiscount() {
        return amountWithDiscount;
    }

    public void setAmountWithDiscount(BigDecimal amountWithDiscount) {
        this.amountWithDiscount = amountWithDiscount;
    }

    public BigDecimal getPriceNoDiscount() {
        return priceNoDiscount;
    }

    public void setPriceNoDiscount(BigDecimal priceNoDiscount) {
        this.priceNoDiscount = priceNoDiscount;
    }

    public BigDecimal getAmountNoDiscount() {
        return amountNoDiscount;
    }

    public void setAmountNoDiscount(BigDecimal amountNoDiscount) {
        this.amountNoDiscount = amountNoDiscount;
    }
}
