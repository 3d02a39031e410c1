/*
 * A request carrying the db version, station number, activation id, activation time and card
 * balance for a card activation. Only oilStationNo is a boxed Long, so it alone can be null; the
 * primitive fields read 0 when they are never set.
 */
package com.gartavik.posserver.entity.request;

import java.math.BigDecimal;

public class ActivationCardRequest {

	private int dbVersion;
	private Long oilStationNo;
	private long activationID;
	private long activatedTime;
	/**
	 * BigDecimal keeps the balance as an exact decimal; it stays null until it is set.
	 */
	private BigDecimal cardBalance;

	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	public Long getOilStationNo() {
		return oilStationNo;
	}

	public void setOilStationNo(Long oilStationNo) {
		this.oilStationNo = oilStationNo;
	}

	public long getActivationID() {
		return activationID;
	}

	public void setActivationID(long activationID) {
		this.activationID = activationID;
	}

	public long getActivatedTime() {
		return activatedTime;
	}

	public void setActivatedTime(long activatedTime) {
		this.activatedTime = activatedTime;
	}

	public BigDecimal getCardBalance() {
		return cardBalance;
	}

	public void setCardBalance(BigDecimal cardBalance) {
		this.cardBalance = cardBalance;
	}

}
