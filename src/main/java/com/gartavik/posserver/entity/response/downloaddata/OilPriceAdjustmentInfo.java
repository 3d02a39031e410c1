/*
 * Carries one organization's oil price adjustment for download: org, version, effective time, a
 * discount switch and the per-product price details, as a plain bean with no checks on any value.
 */
package com.gartavik.posserver.entity.response.downloaddata;

import java.util.List;

/**
 * 油品调价下载信息（priceChangeTime为毫秒时间）
 */
public class OilPriceAdjustmentInfo {
    private Long orgID;
    private Long version;
    /**
     * Primitive, like discountSwitch, so it reads 0 when never set, while the boxed orgID and
     * version read null.
     */
    private long priceChangeTime;
    private int discountSwitch;
    private List<OilPriceDetail> oilPriceInfos;

    public Long getOrgID() {
        return orgID;
    }

    public void setOrgID(Long orgID) {
        this.orgID = orgID;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public long getPriceChangeTime() {
        return priceChangeTime;
    }

    public void setPriceChangeTime(long priceChangeTime) {
        this.priceChangeTime = priceChangeTime;
    }

    public int getDiscountSwitch() {
        return discountSwitch;
    }

    public void setDiscountSwitch(int discountSwitch) {
        this.discountSwitch = discountSwitch;
    }

    public List<OilPriceDetail> getOilPriceInfos() {
        return oilPriceInfos;
    }

    public void setOilPriceInfos(List<OilPriceDetail> oilPriceInfos) {
        this.oilPriceInfos = oilPriceInfos;
    }
}
