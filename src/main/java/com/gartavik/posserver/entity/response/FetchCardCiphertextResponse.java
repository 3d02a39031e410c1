/*
 * Returns an encrypted field value as a string together with the database version.
 */
package com.gartavik.posserver.entity.response;

public class FetchCardCiphertextResponse {
    //服务器数据库版本 物理卡和虚卡的实时余额 油品实时余额 均会与此字段比对
    private int dbVersion;

    //加密字段密文
    private String ciphertext;

    /**
     * Kept alongside the two-argument constructor, which would otherwise remove the no-argument
     * form.
     */
    public FetchCardCiphertextResponse() {

    }

    /**
     * Stores both values as given; the ciphertext string is not decoded or checked.
     */
    public FetchCardCiphertextResponse(int dbVersion, String ciphertext) {
        this.dbVersion = dbVersion;
        this.ciphertext = ciphertext;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public String getCiphertext() {
        return ciphertext;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }
}
