/*
 * Extends the shared transaction flow record with a reduced set of points redemption fields:
 * redemption scheme number, third-party card type, quantity, and price and amount before and after
 * discount. Compared with the fuller points redemption detail it has no transaction number kind,
 * transaction number or payment type fields, so code that needs those must use the other class.
 * All members are private fields with plain getters and setters.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 积分可兑换交易
 *
 *
 * TRSA_OILPOINT_JOURNAL_DETAIL
 */
public class PointConvertibleFlowDetailGD extends BasicTransactionFlow {
    /**
     * 积分兑换业务编号	积分兑换方案编号	varchar2(30)
     */
    private String giftNum;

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

    /**
     * Held as text and not checked against any scheme.
     */
    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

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

    /**
     * A primitive int, so an unset card type reads 0, which is outside the listed codes.
     */
    public int getThirdPardCardType() {
        return thirdPardCardType;
    }

    public void setThirdPardCardType(int thirdPardCardType) {
        this.thirdPardCardType = thirdPardCardType;
    }
}
