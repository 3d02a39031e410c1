/*
 * Signals a single payment over its amount limit. Code "18" is shared with
 * ExceedRechargeLimitException.
 */
package com.gartavik.fcomc.exception;

/**
 * 超出单笔消费金额限制异常
 *
 */
public class ExceedOneTimeAmountLimitException extends BusinessException {

    public ExceedOneTimeAmountLimitException() {
        super("18", "超出单笔消费金额限制");
    }
}
