/*
 * Signals an already-enabled card with code "1C", unless the caller supplies another code and
 * message.
 */
package com.gartavik.fcomc.exception;

/**
 * 卡已启用异常
 *
 */
public class CardEnabledException extends BusinessException {

    public CardEnabledException() {
        super("1C", "卡已启用");
    }

    public CardEnabledException(String code, String message) {
        super(code, message);
    }
}
