/*
 * Signals an IP conflict, setting code "11" after passing its text.
 */
package com.gartavik.fcomc.exception;

/**
 * 重复IP异常
 */
public class IPConflictException extends BusinessException {

    public IPConflictException() {
        super("IP冲突");
        super.setCode("11");
    }
}
