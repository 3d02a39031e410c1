/*
 * Signals an unregistered card with code "13" and a fixed message.
 */
package com.gartavik.fcomc.exception;

/**
 * 卡片未注册异常
 *
 */
public class CardNotRegisteredException extends BusinessException {

    public CardNotRegisteredException() {
        super("13", "卡片未注册");
    }
}
