/*
 * One discount line of a preferential price answer: a discount code string, the discounted unit
 * price, the discounted amount, the id of the rule that produced the line and that rule's type.
 * The code, the rule id and the type are reference types, so each can be null when not supplied.
 * The int dbVersion sits instead on PreferentialPriceResponse, which holds a list of these lines.
 */
package com.gartavik.posserver.entity.response;

import java.math.BigDecimal;

public class PreferentialPriceDetailsResponse {

    //优惠编码说明：
    //优惠ID或CRM的群体ID(带下划线)+优惠编码
    //例如优惠ID=1的折扣优惠，优惠编码为 1_D
    //CRM群体ID=88，优惠编码为 88_C
    private String oilCode;

    //优惠单价
    private BigDecimal priceWithDiscount;

    //优惠金额
    private BigDecimal amountWithDiscount;

    //优惠计算的规则ID
    private Long discountPayRuleID;

    //优惠类型:1,实时优惠;2,会员优惠;3,加油卡优惠;4,微信优惠;5,支付宝优惠
    // 其中“油卡优惠”和“微信优惠”返回的优惠信息都不考虑满足其他优惠的情况。
    private Integer discountPayRuleType;

    public String getOilCode() {
        return oilCode;
    }

    public void setOilCode(String oilCode) {
        this.oilCode = oilCode;
    }

    public BigDecimal getPriceWithDiscount() {
        return priceWithDiscount;
    }

    public void setPriceWithDiscount(BigDecimal priceWithDiscount) {
        this.priceWithDiscount = priceWithDiscount;
    }

    public BigDecimal getAmountWithDiscount() {
        return amountWithDiscount;
    }

    public void setAmountWithDiscount(BigDecimal amountWithDiscount) {
        this.amountWithDiscount = amountWithDiscount;
    }

    public Long getDiscountPayRuleID() {
        return discountPayRuleID;
    }

    public void setDiscountPayRuleID(Long discountPayRuleID) {
        this.discountPayRuleID = discountPayRuleID;
    }

    /**
     * Returns an Integer, so callers comparing it with the rule type codes must check for null
     * before unboxing, or a NullPointerException follows.
     */
    public Integer getDiscountPayRuleType() {
        return discountPayRuleType;
    }

    public void setDiscountPayRuleType(Integer discountPayRuleType) {
        this.discountPayRuleType = discountPayRuleType;
    }
}
