/*
 * Signals that the daily spending amount limit was exceeded, with code "17".
 */
package com.gartavik.fcomc.exception;

/**
 * 超出日消费金额限制异常
 *
 */
public class ExceedAmountLimitException extends BusinessException {

    public ExceedAmountLimitException() {
        super("17", "超出日消费金额限制");
    }
}
