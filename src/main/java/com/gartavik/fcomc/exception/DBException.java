/*
 * Signals a failed database operation, setting code "01" after passing its text.
 */
package com.gartavik.fcomc.exception;

/**
 * 数据库异常
 */
public class DBException extends BusinessException {

    public DBException() {
        super("数据库操作异常");
        super.setCode("01");
    }
}
