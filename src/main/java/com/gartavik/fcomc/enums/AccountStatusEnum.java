/*
 * Maps each account status to a display name and a numeric string code, and looks a constant up
 * from its code.
 */
package com.gartavik.fcomc.enums;

/**
 * 账户状态（1正常、2冻结、3注销）
 *
 */
public enum AccountStatusEnum {
    NORMAL("正常", "1"),
    FROZEN("冻结", "2"),
    CANCELLED("注销", "3");

    private String name;
    private String value;

    AccountStatusEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are single shared instances, so a setter changes the name or value that every
     * user of that constant sees.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static AccountStatusEnum getEnumByValue(String value) {
        AccountStatusEnum accountStatusEnum = null;
        // Integer.valueOf throws NumberFormatException for null or non-numeric text such as "A". A
        // number outside 1 to 3, such as "4", falls through the switch and the method returns
        // null.
        switch (Integer.valueOf(value)) {
            case 1:
                accountStatusEnum = NORMAL;
                break;
            case 2:
                accountStatusEnum = FROZEN;
                break;
            case 3:
                accountStatusEnum = CANCELLED;
                break;
        }
        return accountStatusEnum;
    }
}
