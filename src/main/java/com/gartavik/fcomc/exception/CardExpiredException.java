/*
 * Signals an expired card, setting code "1D" after passing its text to the parent.
 */
package com.gartavik.fcomc.exception;

/**
 * 卡片已过有效期异常
 *
 */
public class CardExpiredException extends BusinessException {

    public CardExpiredException() {
        super("卡片已过有效期");
        super.setCode("1D");
    }
}
