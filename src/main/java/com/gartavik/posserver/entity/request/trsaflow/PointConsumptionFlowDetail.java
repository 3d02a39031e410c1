/*
 * Extends the shared transaction flow record with the fields of a points consumption transaction.
 * These are the kind and value of a transaction number, payment type, a spare text field,
 * third-party card type, quantity, and price and amount before and after discount. Each is a
 * private field with a plain getter and setter and no logic, so the class only carries values from
 * the code that fills it to the code that reads it.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 积分消费交易
 *
 * TRSA_OILPOINT_JOURNAL_DETAIL
 */
public class PointConsumptionFlowDetail extends BasicTransactionFlow{

    /**
     * 类型	1：流水单号
     *  2：卡号  T_DICT_TRANSNUMTYPE:type_id
     *
     */
    private int transNumType;

    /**
     * 券号/流水号	交易券号/交易流水号	 varchar2(32)
     *
     */
    private String transNum;

    /**
     * 抵扣支付方式	1：现金
     *  2：挂账（未实现）
     *  3：金卡无感巡检支付
     *  4：快速充值
     *  5：微信
     *  6：支付宝
     *  7：POS
     *  8：支付宝条码（未实现）  T_DICT_PAYMENTTYPE:type_id
     */
    private int paymentType;

    /**
     * 备用字段	备用字段	Varchar2(50)
     *
     */
    private String alternateField;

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
     * Tells how to read transNum: per the field comment 1 means a serial number and 2 a card
     * number. An unset int reads 0, which matches neither.
     */
    public int getTransNumType() {
        return transNumType;
    }

    public void setTransNumType(int transNumType) {
        this.transNumType = transNumType;
    }

    public String getTransNum() {
        return transNum;
    }

    public void setTransNum(String transNum) {
        this.transNum = transNum;
    }

    /**
     * Numeric payment code, an int here unlike the String payType of the enable and recharge
     * flows. No check limits it to the listed codes.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Free text with no meaning assigned in this class.
     */
    public String getAlternateField() {
        return alternateField;
    }

    public void setAlternateField(String alternateField) {
        this.alternateField = alternateField;
    }

    public int getThirdPardCardType() {
        return thirdPardCardType;
    }

    public void setThirdPardCardType(int thirdPardCardType) {
        this.thirdPardCardType = thirdPardCardType;
    }

    /**
     * Quantity and the amounts below are stored independently, with no arithmetic between them.
     */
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

}
