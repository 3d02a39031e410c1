/*
 * Signals a wrong card type, setting code "01" after passing its text.
 */
package com.gartavik.fcomc.exception;

/**
 * 卡片类型异常
 */
public class CardTypeException extends BusinessException {

    public CardTypeException() {
        super("卡片类型异常");
        super.setCode("01");
    }
}
