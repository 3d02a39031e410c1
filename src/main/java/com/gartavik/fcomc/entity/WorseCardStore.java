/*
 * Records a card held in store with its type, in-store time, money-back status, orgID and
 * employeeID. Only cardID is trimmed; every other value is stored as given.
 */
package com.gartavik.fcomc.entity;

import java.util.Date;

public class WorseCardStore {
    /**
     * The card identifier is kept as a String, so leading zeros survive, and the setter trims
     * spaces, turning " 007 " into "007".
     */
    private String cardID;

    private Integer cardType;

    private Date inStoreTime;

    private Integer moneyBackStatus;

    private Long orgID;

    private Long employeeID;

	public String getCardID() {
		return cardID;
	}

	public void setCardID(String cardID) {
		this.cardID = cardID == null ? null : cardID.trim();
	}

	public Integer getCardType() {
		return cardType;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public Date getInStoreTime() {
		return inStoreTime;
	}

	public void setInStoreTime(Date inStoreTime) {
		this.inStoreTime = inStoreTime;
	}

	public Integer getMoneyBackStatus() {
		return moneyBackStatus;
	}

	public void setMoneyBackStatus(Integer moneyBackStatus) {
		this.moneyBackStatus = moneyBackStatus;
	}

	public Long getOrgID() {
		return orgID;
	}

	public void setOrgID(Long orgID) {
		this.orgID = orgID;
	}

	public Long getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(Long employeeID) {
		this.employeeID = employeeID;
	}
    
    
}
