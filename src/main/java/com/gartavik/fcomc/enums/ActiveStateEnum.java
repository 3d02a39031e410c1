/*
 * Maps an activation-state code string, "0" through "4", to one of five states, each holding a
 * display name and its code. getEnumByValue parses the string and picks the constant by number.
 */
package com.gartavik.fcomc.enums;

/**
 * 激活状态枚举
 *
 */
public enum ActiveStateEnum {
    UNACTIVATED("未激活", "0"),
    ACTIVATING("激活中", "1"),
    ACTIVATED("已激活", "2"),
    LOADED("已圈存", "3"),
    LOADING("圈存中", "4");

    private String name;
    private String value;

    ActiveStateEnum(String name, String value) {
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
     * Parses with Integer.valueOf, so "02" gives ACTIVATED just as "2" does. Numbers outside 0 to
     * 4 return null, and null or non-numeric text throws NumberFormatException.
     */
    public static ActiveStateEnum getEnumByValue(String value) {
        ActiveStateEnum activeStateEnum = null;
        switch (Integer.valueOf(value)) {
            case 0:
                activeStateEnum = UNACTIVATED;
                break;
            case 1:
                activeStateEnum = ACTIVATING;
                break;
            case 2:
                activeStateEnum = ACTIVATED;
                break;
            case 3:
                activeStateEnum = LOADED;
                break;
            case 4:
                activeStateEnum = LOADING;
                break;
        }
        return activeStateEnum;
    }
}
