/*
 * Extends the shared transaction flow record with the fields of a points redemption transaction.
 * These are the transaction number kind and value, payment type, redemption scheme number,
 * third-party card type, quantity, and price and amount before and after discount. It matches the
 * points consumption detail except that a gift scheme number replaces the spare text field and its
 * card type list stops at 10. All members are private fields with plain getters and setters.
 */
package com.gartavik.posserver.entity.request.trsaflow;

import java.math.BigDecimal;

/**
 * 积分可兑换交易
 *
 *
 * TRSA_OILPOINT_JOURNAL_DETAIL
 */
public class PointConvertibleFlowDetail extends BasicTransactionFlow {

    /**
     * 类型	1：流水单号
     *  2：卡号  T_DICT_TRANSNUMTYPE:type_id
     *
     */
    private int transNumType;
    /**
     * 券号/流水号	交易券号/交易流水号	 varchar2(32)
     */
    private String transNum;
    /**
     * 付款方式	1：现金
     *  5：微信
     *  6：支付宝（全国用户代表中石油云闪付APP）
     *  7：POS
     *  8：支付宝条码  (T_DICT_PAYMENTTYPE:type_id)
     */
    private int paymentType;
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
     * Decides how transNum is read: 1 for a serial number and 2 for a card number per the field
     * comment. An unset value reads 0.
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
     * An int code with no range check against the listed payment types.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Scheme number held as text; nothing here checks it against any scheme list.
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
     * The card type accessors sit last in the class rather than beside the field; the order has no
     * effect on behaviour.
     */
    public int getThirdPardCardType() {
        return thirdPardCardType;
    }

    public void setThirdPardCardType(int thirdPardCardType) {
        this.thirdPardCardType = thirdPardCardType;
    }
}
