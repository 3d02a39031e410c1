/*
 * Reports that an oil price adjustment has been completed, with the db version, POS db version and
 * completion time, all primitives that read 0 when they are never set.
 */
package com.gartavik.posserver.entity.request;

public class OilPriceAdjustAccomplishRequest {
	private int dbVersion;
	private long posDBVersion;
	private long accomplishTime;

	public int getDbVersion() {
		return dbVersion;
	}

	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	public long getPosDBVersion() {
		return posDBVersion;
	}

	public void setPosDBVersion(long posDBVersion) {
		this.posDBVersion = posDBVersion;
	}

	public long getAccomplishTime() {
		return accomplishTime;
	}

	public void setAccomplishTime(long accomplishTime) {
		this.accomplishTime = accomplishTime;
	}

}
