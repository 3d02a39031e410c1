/*
 * Signals a card not yet enabled. Its default code "1C" is also CardEnabledException's default.
 */
package com.gartavik.fcomc.exception;

/**
 * 卡片未启用异常
 */
public class CardNotEnabledException extends BusinessException {
    public CardNotEnabledException() {
        super("1C", "卡片未启用");
    }

    public CardNotEnabledException(String code, String message) {
        super(code, message);
    }
}
