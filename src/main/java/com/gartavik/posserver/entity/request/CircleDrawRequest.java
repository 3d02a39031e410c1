/*
 * A circle-draw request carrying the card number, station number, draw time, drawn amount and card
 * balance, plus the db version. Both amounts are BigDecimal and hold exact decimals; the station
 * number is a boxed Long that can be null, while the int and long fields read 0 when unset.
 */
package com.gartavik.posserver.entity.request;

import java.math.BigDecimal;

public class CircleDrawRequest {
	private int dbVersion;
	private String cardNum;
	private Long oilStationNo;
	private long circleDrawTime;
	/**
	 * The drawn amount and the balance are independent fields, and nothing here checks one against
	 * the other.
	 */
	private BigDecimal circleDrawAmount;
	private BigDecimal cardBalance;
	public int getDbVersion() {
		return dbVersion;
	}
	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}
	public String getCardNum() {
		return cardNum;
	}
	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}
	public Long getOilStationNo() {
		return oilStationNo;
	}
	public void setOilStationNo(Long oilStationNo) {
		this.oilStationNo = oilStationNo;
	}
	public long getCircleDrawTime() {
		return circleDrawTime;
	}
	public void setCircleDrawTime(long circleDrawTime) {
		this.circleDrawTime = circleDrawTime;
	}
	public BigDecimal getCircleDrawAmount() {
		return circleDrawAmount;
	}
	public void setCircleDrawAmount(BigDecimal circleDrawAmount) {
		this.circleDrawAmount = circleDrawAmount;
	}
	public BigDecimal getCardBalance() {
		return cardBalance;
	}
	public void setCardBalance(BigDecimal cardBalance) {
		this.cardBalance = cardBalance;
	}
	
}
