/*
 * Reports that a download has completed, with the db version and the POS db version. The
 * no-argument constructor leaves both at 0, and the two-argument constructor sets both.
 */
package com.gartavik.posserver.entity.request;

/**
 * 下载完成
 */
public class DownloadCompletedRequest {
	private int dbVersion;
	/**
	 * posDBVersion is a long while dbVersion is an int, so the two values are not interchangeable
	 * without a narrowing cast.
	 */
	private long posDBVersion;

	public DownloadCompletedRequest() {
		super();
	}

	public DownloadCompletedRequest(int dbVersion, long posDBVersion) {
		super();
		this.dbVersion = dbVersion;
		this.posDBVersion = posDBVersion;
	}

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

}
