/*
 * Signals an operation forbidden in the current state, with code "01".
 */
package com.gartavik.fcomc.exception;

/**
 * 不允许操作异常
 *
 */
public class NotAllowedOperateException extends BusinessException {

    public NotAllowedOperateException() {
        super("01", "非正常状态，不允许操作");
    }
}
