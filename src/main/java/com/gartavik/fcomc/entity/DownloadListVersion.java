/*
 * Holds one card list version entry, as a mutable bean with accessors only.
 */
package com.gartavik.fcomc.entity;

/**
 * 黑名单、冻结名单下载版本（version为毫秒时间）
 * listType：2黑名单 3冻结名单
 */
public class DownloadListVersion {
    private Long downloadListVersionID;
    private String cardNo;
    /**
     * listType is a String, so codes match by text with equals, and any other value is accepted.
     */
    private String listType;
    /**
     * Compare versions with compareTo or equals, not ==, because == on Long compares references
     * outside the cached range of -128 to 127.
     */
    private Long version;

    public Long getDownloadListVersionID() {
        return downloadListVersionID;
    }

    public void setDownloadListVersionID(Long downloadListVersionID) {
        this.downloadListVersionID = downloadListVersionID;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
