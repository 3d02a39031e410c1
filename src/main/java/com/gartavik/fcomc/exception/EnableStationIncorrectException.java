/*
 * Signals a mismatched service outlet, setting code "1B" after passing its text.
 */
package com.gartavik.fcomc.exception;

/**
 * 网点不符异常
 */
public class EnableStationIncorrectException extends BusinessException {

    public EnableStationIncorrectException() {
        super("网点不符");
        super.setCode("1B");
    }
}
