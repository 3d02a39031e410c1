/*
 * Signals a missing record with code "01" and a fixed message.
 */
package com.gartavik.fcomc.exception;

/**
 * 记录不存在异常
 *
 */
public class RecordNotExistException extends BusinessException {

    public RecordNotExistException() {
        super("01", "记录不存在");
    }
}
