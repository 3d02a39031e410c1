/*
 * Declares one lookup of a MoneyBackFlow by card number, which may throw BusinessException.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.MoneyBackFlow;
import com.gartavik.fcomc.exception.BusinessException;

public interface MoneyBackFlowService {
    MoneyBackFlow selectByCardNo(String cardNo) throws BusinessException;
}
