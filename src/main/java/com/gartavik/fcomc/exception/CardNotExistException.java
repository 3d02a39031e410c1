/*
 * Signals a missing card, setting code "01" after passing its text.
 */
package com.gartavik.fcomc.exception;

/**
 * 卡片不存在异常
 */
public class CardNotExistException extends BusinessException {

    public CardNotExistException() {
        super("卡片不存在");
        super.setCode("01");
    }
}
