/*
 * Signals too many payments in one day, with code "16".
 */
package com.gartavik.fcomc.exception;

/**
 * 超出日消费次数限制异常
 *
 */
public class ExceedTimesLimitException extends BusinessException {

    public ExceedTimesLimitException() {
        super("16", "超出日消费次数限制");
    }
}
