/*
 * Holds one dictionary row: a Long id plus three String fields, with plain accessors and no logic.
 */
package com.gartavik.fcomc.entity;

/**
 * 数据字典
 */
public class DataDictionary {
    private Long dataDicID;
    private String fieldType;
    /**
     * IDFieldValue is a String despite its name. Its accessors give the bean property
     * IDFieldValue, with the capitals preserved, so mapping by name must use that exact spelling.
     */
    private String IDFieldValue;
    /**
     * fieldStringValue may be null, since nothing here sets a default.
     */
    private String fieldStringValue;

    public Long getDataDicID() {
        return dataDicID;
    }

    public void setDataDicID(Long dataDicID) {
        this.dataDicID = dataDicID;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getIDFieldValue() {
        return IDFieldValue;
    }

    public void setIDFieldValue(String IDFieldValue) {
        this.IDFieldValue = IDFieldValue;
    }

    public String getFieldStringValue() {
        return fieldStringValue;
    }

    public void setFieldStringValue(String fieldStringValue) {
        this.fieldStringValue = fieldStringValue;
    }
}
