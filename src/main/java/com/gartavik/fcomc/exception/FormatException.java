/*
 * Raises code "01" with a message saying the current state forbids the operation.
 */
package com.gartavik.fcomc.exception;

/**
 * 格式化异常
 */
public class FormatException extends BusinessException {

    public FormatException() {
        super("01", "非正常状态，不允许操作");
    }
}
