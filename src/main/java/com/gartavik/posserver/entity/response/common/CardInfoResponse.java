/*
 * Card information response holding the card number, expiry, several balance figures, restriction
 * values, usage type, account-opened flag, vehicle organisation and plate number. It is a plain
 * bean whose fields are filled through setters and read through getters. Nothing here links the
 * balances to one another or checks the restriction strings, so any consistency between them is up
 * to the code that fills the object.
 */
package com.gartavik.posserver.entity.response.common;

import java.math.BigDecimal;

/**
 * <功能描述>获取响应卡片信息
 * 
 */
public class CardInfoResponse {

	/**
	 * db version
	 */
	private int dbVersion;

	/**
	 * 卡号
	 */
	private String cardNo;

	/**
	 * 卡有效期
	 */
	private Long expiredDate;

	/**
	 * 账户余额
	 */
	private BigDecimal accountBalance;

	/**
	 * 卡余额
	 */
	private BigDecimal cardBalance;

	/**
	 * 用户当前可用额度
	 */
	private BigDecimal availableBalance;

	/**
	 * 卡当前可用金额
	 */
	private BigDecimal cardAvailableBalance;

	/**
	 * 限度金额
	 */
	private BigDecimal limitedAmount;

	/**
	 * 限制网点
	 */
	private String limitedNetwork;

	/**
	 * 限制油品
	 */
	private String limitedOil;

	/**
	 * 限制商品
	 */
	private String limitedStore;

	/**
	 * 限制润滑油
	 */
	private String limitedLube;

	/**
	 * 卡使用类型
	 */
	private Integer cardUseType;

	/**
	 * 是否是开户卡
	 */
	private Boolean isAccountOpened;

	/**
	 * 集团名称
	 */
	private String vehicleOrg;

	/**
	 * 车牌号码
	 */
	private String plateNumber;

	/**
	 * plateNumber and vehicleOrg are the two fields that set this class apart from
	 * CardInfoResponseGD, which carries orgID in their place.
	 */
	public String getPlateNumber() {
		return plateNumber;
	}

	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}

	/**
	 * dbVersion is a primitive int, so an object that never had it set reports 0, while every
	 * other field here is a reference type and reports null.
	 */
	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * Expiry is held as a nullable Long rather than a date type, so callers must agree on its unit
	 * and must handle null.
	 */
	public Long getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(Long expiredDate) {
		this.expiredDate = expiredDate;
	}

	public BigDecimal getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(BigDecimal accountBalance) {
		this.accountBalance = accountBalance;
	}

	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}

	/**
	 * The restriction amount and the four restriction strings after it are stored exactly as they
	 * are set, with no parsing or validation in this class.
	 */
	public BigDecimal getLimitedAmount() {
		return limitedAmount;
	}

	public void setLimitedAmount(BigDecimal limitedAmount) {
		this.limitedAmount = limitedAmount;
	}

	public String getLimitedNetwork() {
		return limitedNetwork;
	}

	public void setLimitedNetwork(String limitedNetwork) {
		this.limitedNetwork = limitedNetwork;
	}

	public String getLimitedOil() {
		return limitedOil;
	}

	public void setLimitedOil(String limitedOil) {
		this.limitedOil = limitedOil;
	}

	public String getLimitedStore() {
		return limitedStore;
	}

	public void setLimitedStore(String limitedStore) {
		this.limitedStore = limitedStore;
	}

	public String getLimitedLube() {
		return limitedLube;
	}

	public void setLimitedLube(String limitedLube) {
		this.limitedLube = limitedLube;
	}

	public Integer getCardUseType() {
		return cardUseType;
	}

	public void setCardUseType(Integer cardUseType) {
		this.cardUseType = cardUseType;
	}

	/**
	 * With a Boolean wrapper and this get/set naming, JavaBeans introspection gives the property
	 * the name "isAccountOpened", and the getter can return null as well as true or false.
	 */
	public Boolean getIsAccountOpened() {
		return isAccountOpened;
	}

	public void setIsAccountOpened(Boolean isAccountOpened) {
		this.isAccountOpened = isAccountOpened;
	}

	public BigDecimal getCardBalance() {
		return cardBalance;
	}

	public void setCardBalance(BigDecimal cardBalance) {
		this.cardBalance = cardBalance;
	}

	public BigDecimal getCardAvailableBalance() {
		return cardAvailableBalance;
	}

	public void setCardAvailableBalance(BigDecimal cardAvailableBalance) {
		this.cardAvailableBalance = cardAvailableBalance;
	}

	public String getVehicleOrg() {
		return vehicleOrg;
	}

	public void setVehicleOrg(String vehicleOrg) {
		this.vehicleOrg = vehicleOrg;
	}

}
