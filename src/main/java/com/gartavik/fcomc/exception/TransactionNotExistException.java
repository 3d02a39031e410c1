/*
 * Signals a missing transaction record, setting code "01" after passing its text.
 */
package com.gartavik.fcomc.exception;

/**
 * 交易记录不存在异常
 */
public class TransactionNotExistException extends BusinessException {

    public TransactionNotExistException() {
        super("交易记录不存在");
        super.setCode("01");
    }
}
