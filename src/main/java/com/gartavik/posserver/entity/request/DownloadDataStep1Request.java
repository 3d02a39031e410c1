/*
 * A first-step download request carrying the db version, POS db version, a data time and a maximum
 * length. All four fields are primitives, so any that are never set read 0; the accessor order has
 * no effect.
 */
package com.gartavik.posserver.entity.request;

public class DownloadDataStep1Request {
	private int dbVersion;
	private long posDBVersion;
	private long dataTime;
	private long maxLength;
	
	public long getPosDBVersion() {
		return posDBVersion;
	}
	public void setPosDBVersion(long posDBVersion) {
		this.posDBVersion = posDBVersion;
	}
	public int getDbVersion() {
		return dbVersion;
	}
	public void setDbVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}
	public long getDataTime() {
		return dataTime;
	}
	public void setDataTime(long dataTime) {
		this.dataTime = dataTime;
	}
	public long getMaxLength() {
		return maxLength;
	}
	public void setMaxLength(long maxLength) {
		this.maxLength = maxLength;
	}

}
