/*
 * Signals a single recharge over its limit, with code "18".
 */
package com.gartavik.fcomc.exception;

/**
 * 超出单笔充值金额限制异常
 *
 */
public class ExceedRechargeLimitException extends BusinessException {

    public ExceedRechargeLimitException() {
        super("18", "超出单笔充值金额限制");
    }
}
