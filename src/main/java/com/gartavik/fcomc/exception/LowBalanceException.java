/*
 * Signals an insufficient balance with code "15" and a fixed message.
 */
package com.gartavik.fcomc.exception;

/**
 * 余额不足异常
 *
 */
public class LowBalanceException extends BusinessException {

    public LowBalanceException() {
        super("15", "余额不足");
    }
}
