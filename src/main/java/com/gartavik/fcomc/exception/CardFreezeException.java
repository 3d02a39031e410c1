/*
 * Signals a frozen card with code "AA" and a fixed message.
 */
package com.gartavik.fcomc.exception;

/**
 * 卡已冻结异常
 *
 */
public class CardFreezeException extends BusinessException {

    public CardFreezeException() {
        super("AA", "卡片已冻结");
    }
}
