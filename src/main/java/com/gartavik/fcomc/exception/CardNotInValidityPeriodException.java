/*
 * Signals a card whose application start date has not arrived, with code "1E".
 */
package com.gartavik.fcomc.exception;

/**
 * 卡应用启用日期未到异常
 *
 */
public class CardNotInValidityPeriodException extends BusinessException {

    public CardNotInValidityPeriodException() {
        super("1E", "卡应用启用日期未到");
    }
}
