/*
 * Response for the second step of a data download, carrying the same two version fields as
 * DownloadDataStep1Response plus a payload whose type T is chosen by the caller.
 */
package com.gartavik.posserver.entity.response.downloaddata;

/**
 * <功能描述>下载数据步骤2的响应类
 * 
 */
public class DownloadDataStep2Response<T>{

  /**
   * 数据库版本信息
   */
  private int dbVersion;
  
  /**POS数据库版本号* */
  private long posDBVersion;
  
  private T data;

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

  /**
   * Returns whatever payload was last set, or null if none was set. The stored object is not
   * copied.
   */
  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }
  
  
  
}
