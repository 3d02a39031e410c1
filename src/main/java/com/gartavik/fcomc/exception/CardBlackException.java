/*
 * Signals a bad card, passing code "01" and its message to the parent.
 */
package com.gartavik.fcomc.exception;

/**
 * 坏卡异常
 */
public class CardBlackException extends BusinessException {
    public CardBlackException() {
        super("01", "坏卡");
    }
}
