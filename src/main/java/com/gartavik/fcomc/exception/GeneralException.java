/*
 * Signals a system error with code "01", advising the user to contact an administrator.
 */
package com.gartavik.fcomc.exception;

/**
 * 系统异常
 */
public class GeneralException extends BusinessException {

    public GeneralException() {
        super("01", "系统异常，请联系管理员");
    }
}
