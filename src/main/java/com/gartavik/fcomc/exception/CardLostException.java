/*
 * Signals a card reported lost, with code "14" and a fixed message.
 */
package com.gartavik.fcomc.exception;

/**
 * 卡已挂失异常
 *
 */
public class CardLostException extends BusinessException {

    public CardLostException() {
        super("14", "卡片已挂失");
    }
}
