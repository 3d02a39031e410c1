/*
 * A request for a card key ciphertext, carrying a key index and a random number as strings along
 * with the db version. The no-argument constructor leaves the strings null and the version 0; the
 * three-argument constructor sets all three.
 */
package com.gartavik.posserver.entity.request;

/**
 * 获取卡密钥密文
 */
public class FetchCardCiphertextRequest {

	private int dbVersion;
	private String keyIndex;
	/**
	 * The random number is held as a String; its format and length are not checked here.
	 */
	private String randomNum;
	
	public FetchCardCiphertextRequest() {
	}
	
	public FetchCardCiphertextRequest(int dbVersion, String keyIndex,
			String randomNum) {
		super();
		this.dbVersion = dbVersion;
		this.keyIndex = keyIndex;
		this.randomNum = randomNum;
	}



	public int getDbVersion() {
		return dbVersion;
	}


	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}


	public String getKeyIndex() {
		return keyIndex;
	}


	public void setKeyIndex(String keyIndex) {
		this.keyIndex = keyIndex;
	}


	public String getRandomNum() {
		return randomNum;
	}


	public void setRandomNum(String randomNum) {
		this.randomNum = randomNum;
	}


	
	

}
