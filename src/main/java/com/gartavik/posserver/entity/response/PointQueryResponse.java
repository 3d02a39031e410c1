/*
 * Answers a points query for a customer found by one of several identifiers. It returns the
 * customer name, point card number, ID number, phone number, plate field, the total points and a
 * per-period list. The transNumType setter accepts any int. The total in points is stored on its
 * own and is not computed from the list, so the two agree only if the code filling this object
 * makes them agree.
 */
package com.gartavik.posserver.entity.response;

import java.util.List;

public class PointQueryResponse {

    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //NUM_TRANS_TYPE，1-积分卡号，2-身份证，3-车牌，4-手机号
    private int transNumType;

    //客户名称
    private String customerName;

    //积分卡号
    private String pointCardNum;

    //身份证号
    private String idNum;

    //手机号
    private String cellNum;

    //车辆号牌
    private String orgCode;

    //总积分
    private int points;

    //积分时段列表
    private List<PointQueryExtResponse> pointQueryExtResponseList;

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public int getTransNumType() {
        return transNumType;
    }

    public void setTransNumType(int transNumType) {
        this.transNumType = transNumType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPointCardNum() {
        return pointCardNum;
    }

    public void setPointCardNum(String pointCardNum) {
        this.pointCardNum = pointCardNum;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getCellNum() {
        return cellNum;
    }

    public void setCellNum(String cellNum) {
        this.cellNum = cellNum;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Returns the same list instance that was set, or null if none was set, so changes made
     * through it also change this response.
     */
    public List<PointQueryExtResponse> getPointQueryExtResponseList() {
        return pointQueryExtResponseList;
    }

    public void setPointQueryExtResponseList(List<PointQueryExtResponse> pointQueryExtResponseList) {
        this.pointQueryExtResponseList = pointQueryExtResponseList;
    }
}
