/*
 * Declares record operations on card enable flows: insert, primary-key lookup and updates, plus a
 * lookup by card number.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.CardEnableFlow;

public interface CardEnableFlowService {
    int insert(CardEnableFlow record);

    CardEnableFlow selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(CardEnableFlow record);

    int updateByPrimaryKey(CardEnableFlow record);

    CardEnableFlow selectByCardNo(String cardNo);
}
