/*
 * Mutable holder for one log entry: a Long operateFlowNo, an Integer operateType, a Date, six
 * strings all trimmed by their setters, and a BigDecimal amount; there is no other logic.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

public class OperatorLog {
    private Long operateFlowNo;

    private Integer operateType;

    private Date operaeteDate;

    private String opereateName;

    private String operatePSN;

    private String operateOrgName;

    private String operateFunctionName;

    private String message;

    private BigDecimal amount;

    private String IP;

    public Long getOperateFlowNo() {
        return operateFlowNo;
    }

    public void setOperateFlowNo(Long operateFlowNo) {
        this.operateFlowNo = operateFlowNo;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public Date getOperaeteDate() {
        return operaeteDate;
    }

    /**
     * Stores the caller's Date by reference, so the entry's time changes if that object is changed
     * afterwards.
     */
    public void setOperaeteDate(Date operaeteDate) {
        this.operaeteDate = operaeteDate;
    }

    public String getOpereateName() {
        return opereateName;
    }

    public void setOpereateName(String opereateName) {
        this.opereateName = opereateName == null ? null : opereateName.trim();
    }

    public String getOperatePSN() {
        return operatePSN;
    }

    public void setOperatePSN(String operatePSN) {
        this.operatePSN = operatePSN == null ? null : operatePSN.trim();
    }

    public String getOperateOrgName() {
        return operateOrgName;
    }

    public void setOperateOrgName(String operateOrgName) {
        this.operateOrgName = operateOrgName == null ? null : operateOrgName.trim();
    }

    public String getOperateFunctionName() {
        return operateFunctionName;
    }

    public void setOperateFunctionName(String operateFunctionName) {
        this.operateFunctionName = operateFunctionName == null ? null : operateFunctionName.trim();
    }

    public String getMessage() {
        return message;
    }

    /**
     * Trimming strips only leading and trailing characters at or below space, so line breaks
     * inside a multi-line message are kept while one at its very end is dropped.
     */
    public void setMessage(String message) {
        this.message = message == null ? null : message.trim();
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getIP() {
        return IP;
    }

    /**
     * Getter and setter keep the two capitals, so the bean property is IP, matching the field;
     * null stays null and surrounding spaces are removed.
     */
    public void setIP(String IP) {
        this.IP = IP == null ? null : IP.trim();
    }
}
