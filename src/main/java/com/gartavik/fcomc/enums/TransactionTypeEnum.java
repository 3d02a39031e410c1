/*
 * Lists transaction types, each with an int code and a display name. getEnumByValue turns a stored
 * code back into its type; the codes are sparse and skip 1 and 6.
 */
package com.gartavik.fcomc.enums;

/**
 * 交易类型
 */
public enum TransactionTypeEnum {
    /**
     * Codes are stored as int, unlike the String codes of the two state enums, so lookup takes an
     * int directly.
     */
    CONSUME("消费", 0), ACTIVATE("激活", 2), RECHARGE("充值", 3), ENABLE("启用", 4), CIRCLEDRAW("圈提", 5),POINTEXCHARGE("积分兑换",7),SETTLE("班结/日结",8),MANUALPRICEADJUSTMENT("POS终端人工调价",9);

    /**
     * 名称
     */
    private String name;
    /**
     * 值
     */
    private int value;

    TransactionTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Switches on literal numbers rather than each constant's value field, so a new constant needs
     * its own case here. Codes 1, 6 and any other unlisted number return null.
     */
    public static TransactionTypeEnum getEnumByValue(int value) {
        TransactionTypeEnum transactionTypeEnum = null;
        switch (value) {
            case 0:
                transactionTypeEnum = CONSUME;
                break;
            case 2:
                transactionTypeEnum = ACTIVATE;
                break;
            case 3:
                transactionTypeEnum = RECHARGE;
                break;
            case 4:
                transactionTypeEnum = ENABLE;
                break;
            case 5:
                transactionTypeEnum = CIRCLEDRAW;
                break;
            case 7:
                transactionTypeEnum = POINTEXCHARGE;
                break;
            case 8:
                transactionTypeEnum = SETTLE;
                break;
            case 9:
                transactionTypeEnum = MANUALPRICEADJUSTMENT;
                break;
        }
        return transactionTypeEnum;
    }
}
