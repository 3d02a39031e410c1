/*
 * Wraps the discount type and the list of discount lines for a price query, together with the
 * database version. discountType is an int whose setter does no range check, and details may be
 * null or empty. Nothing in this class ties the contents of the list to the type value.
 */
package com.gartavik.posserver.entity.response;

import java.util.List;

public class PreferentialPriceResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //优惠类型，0，无优惠；1，积分抵吨；2，现金抵吨
    private int discountType;

    //优惠信息
    private List<PreferentialPriceDetailsResponse> details;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public List<PreferentialPriceDetailsResponse> getDetails() {
        return details;
    }

    public void setDetails(List<PreferentialPriceDetailsResponse> details) {
        this.details = details;
    }
}
