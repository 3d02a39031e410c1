/*
 * A gift query request carrying the db version and a gift code string.
 */
package com.gartavik.posserver.entity.request;

/**
 * 赠送查询
 */
public class GiftQueryRequest {
	private int dbVersion;
	private String giftCode;

	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	public String getGiftCode() {
		return giftCode;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}
}
