/*
 * Records one shift handover: the shift and account date, the bank deposit, cash proceeds and
 * balance amounts, and the outgoing and incoming operators with their times. Every setter stores
 * its argument unchanged, so unlike the trimming setters elsewhere these strings keep surrounding
 * spaces. Every field reads null until it is set.
 */
package com.gartavik.fcomc.entity;

import java.math.BigDecimal;
import java.util.Date;

public class ShiftAccountSummary {
  private Long id;
  private Long orgId;
  private String shift;//班次
  private Date accountDate;//账务日期
  private BigDecimal bankDeposit;//银行存款
  private BigDecimal cashProceeds;//现金收入
  /**
   * Stored as given and never derived from bankDeposit or cashProceeds here, so a caller that
   * changes either must update this value as well.
   */
  private BigDecimal balance;//交班结余
  private String outOperator;//交班人
  private String inOperator;//接班人
  /**
   * Both handover times keep the caller's Date references, and nothing here checks that
   * outShiftTime comes before inShiftTime.
   */
  private Date outShiftTime;//交班时间
  private Date inShiftTime;//接班时间

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getOrgId() {
    return orgId;
  }

  public void setOrgId(Long orgId) {
    this.orgId = orgId;
  }

  public Date getAccountDate() {
    return accountDate;
  }

  public void setAccountDate(Date accountDate) {
    this.accountDate = accountDate;
  }

  public BigDecimal getBankDeposit() {
    return bankDeposit;
  }

  public void setBankDeposit(BigDecimal bankDeposit) {
    this.bankDeposit = bankDeposit;
  }

  public BigDecimal getCashProceeds() {
    return cashProceeds;
  }

  public void setCashProceeds(BigDecimal cashProceeds) {
    this.cashProceeds = cashProceeds;
  }

  public BigDecimal getBalance() {
    return balance;
  }

  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }

  public String getShift() {
    return shift;
  }

  public void setShift(String shift) {
    this.shift = shift;
  }

  public String getOutOperator() {
    return outOperator;
  }

  public void setOutOperator(String outOperator) {
    this.outOperator = outOperator;
  }

  public String getInOperator() {
    return inOperator;
  }

  public void setInOperator(String inOperator) {
    this.inOperator = inOperator;
  }

  public Date getOutShiftTime() {
    return outShiftTime;
  }

  public void setOutShiftTime(Date outShiftTime) {
    this.outShiftTime = outShiftTime;
  }

  public Date getInShiftTime() {
    return inShiftTime;
  }

  public void setInShiftTime(Date inShiftTime) {
    this.inShiftTime = inShiftTime;
  }
}
