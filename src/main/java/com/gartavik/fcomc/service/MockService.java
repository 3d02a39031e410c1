/*
 * Declares a mock call and a byte-array card number fetch selected by an int type.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.exception.BusinessException;

public interface MockService {
    String mock()throws BusinessException;
    byte[] getBlackListOrFreezeListCardNOs(int type)throws BusinessException;
}
