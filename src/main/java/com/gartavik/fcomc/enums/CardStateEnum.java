/*
 * Maps a card-state code string, "0" through "4", to five states from not enabled to bad card,
 * each holding a display name and its code. getEnumByValue parses the string and switches on the
 * number.
 */
package com.gartavik.fcomc.enums;

/**
 * FCOM卡状态（0x00未启用、0x01已启用、0x02黑名单、0x03冻结）
 *
 */
public enum CardStateEnum {
    //0x00未启用、0x01已启用、0x02黑名单、0x03冻结、0x04坏卡
    WHITE("未启用", "0"),
    ENABLE("已启用", "1"),
    BLACK("挂失/黑名单", "2"),
    FROZEN("冻结", "3"),
    BAD("坏卡", "4");

    private String name;
    private String value;

    CardStateEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * For example, "3" and "03" both return FROZEN. Numbers 5 and above give null, and null or
     * non-numeric input throws NumberFormatException.
     */
    public static CardStateEnum getEnumByValue(String value) {
        CardStateEnum cardStateEnum = null;
        switch (Integer.valueOf(value)) {
            case 0:
                cardStateEnum = WHITE;
                break;
            case 1:
                cardStateEnum = ENABLE;
                break;
            case 2:
                cardStateEnum = BLACK;
                break;
            case 3:
                cardStateEnum = FROZEN;
                break;
            case 4:
                cardStateEnum = BAD;
                break;
        }
        return cardStateEnum;
    }
}
