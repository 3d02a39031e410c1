package com.gartavik.fcomc.exception;

/**
 * 余额不一致异常
 */
public class BalanceNotEqualException extends BusinessException {

}
