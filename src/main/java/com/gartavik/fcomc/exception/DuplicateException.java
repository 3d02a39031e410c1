/*
 * Signals duplicate data, setting code "01" after passing its text.
 */
package com.gartavik.fcomc.exception;

/**
 * 数据重复异常
 */
public class DuplicateException extends BusinessException {

    public DuplicateException() {
        super("数据重复异常");
        super.setCode("01");
    }
}
