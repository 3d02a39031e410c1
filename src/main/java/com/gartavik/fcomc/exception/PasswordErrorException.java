/*
 * Signals a wrong password with code "19" and a fixed message.
 */
package com.gartavik.fcomc.exception;

/**
 * 密码错误异常
 */
public class PasswordErrorException extends BusinessException {
    public PasswordErrorException() {
        super("19", "密码错误");
    }
}
