/*
 * A magnetic card information request carrying the card number, card check data, password and
 * password length, plus the db version. The five-argument constructor sets every field; the
 * no-argument constructor leaves the strings null and the ints 0 until the setters run.
 */
package com.gartavik.posserver.entity.request;

/**
 * 磁条卡信息
 */
public class MagneticCardInfoRequest {
	private int dbVersion;
	private String cardNo;
	private String cardCheckData;
	/**
	 * The password length is a separate int that is not derived from the password, so the caller
	 * has to keep the two consistent.
	 */
	private int passwordLength;
	private String password;

	public MagneticCardInfoRequest() {
	}

	public MagneticCardInfoRequest(int dbVersion, String cardNo,
			String cardCheckData, int passwordLength, String password) {
		super();
		this.dbVersion = dbVersion;
		this.cardNo = cardNo;
		this.cardCheckData = cardCheckData;
		this.passwordLength = passwordLength;
		this.password = password;
	}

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

	public String getCardCheckData() {
		return cardCheckData;
	}

	public void setCardCheckData(String cardCheckData) {
		this.cardCheckData = cardCheckData;
	}

	public int getPasswordLength() {
		return passwordLength;
	}

	public void setPasswordLength(int passwordLength) {
		this.passwordLength = passwordLength;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
