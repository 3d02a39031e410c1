/*
 * Unchecked exception that carries an optional response code for the POS. The no-argument and
 * message-only constructors leave code null.
 */
package com.gartavik.fcomc.exception;

/**
 * 业务异常，所有业务异常的父类。code为返回给POS的响应码。
 */
public class BusinessException extends RuntimeException {

    private String code;

    public BusinessException() {
        super();
    }

    public BusinessException(String message) {
        super(message);
    }

    public BusinessException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
