/*
 * One price setting for an oil product at an organisation: a version number, a retail price, two
 * discount prices, the time the price changes, an end time, a status code and a discount switch.
 * It is a plain mutable holder. Nothing here orders priceChangeTime against endTime or ties the
 * discount prices to discountSwitch.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 油站油品调价
 * status：1定时上传 2POS机上传 3POS机接收 4油电调价；discountSwitch：1开启 0关闭
 */
public class OilPrice {
    private Long oilPriceID;
    private Long orgID;
    /**
     * Integer, so it can be null. Comparing two versions with == compares objects, so use equals,
     * or unbox after a null check.
     */
    private Integer version;
    private String oilNo;
    /**
     * Prices are BigDecimal; compareTo treats 7.5 and 7.50 as equal, where equals does not.
     */
    private BigDecimal oilPrice;
    private BigDecimal discountPrice1;
    private BigDecimal discountPrice2;
    private Date priceChangeTime;
    private String status;
    private Date endTime;
    /**
     * An Integer that may be null; testing it against 1 by unboxing throws NullPointerException
     * when it is unset.
     */
    private Integer discountSwitch;

    public Long getOilPriceID() {
        return oilPriceID;
    }

    public void setOilPriceID(Long oilPriceID) {
        this.oilPriceID = oilPriceID;
    }

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getOilNo() {
        return oilNo;
    }

    public void setOilNo(String oilNo) {
        this.oilNo = oilNo;
    }

    public BigDecimal getOilPrice() {
        return oilPrice;
    }

    public void setOilPrice(BigDecimal oilPrice) {
        this.oilPrice = oilPrice;
    }

    public BigDecimal getDiscountPrice1() {
        return discountPrice1;
    }

    public void setDiscountPrice1(BigDecimal discountPrice1) {
        this.discountPrice1 = discountPrice1;
    }

    public BigDecimal getDiscountPrice2() {
        return discountPrice2;
    }

    public void setDiscountPrice2(BigDecimal discountPrice2) {
        this.discountPrice2 = discountPrice2;
    }

    public Date getPriceChangeTime() {
        return priceChangeTime;
    }

    public void setPriceChangeTime(Date priceChangeTime) {
        this.priceChangeTime = priceChangeTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getDiscountSwitch() {
        return discountSwitch;
    }

    public void setDiscountSwitch(Integer discountSwitch) {
        this.discountSwitch = discountSwitch;
    }
}
