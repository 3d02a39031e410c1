package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.CardInCharge;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * @desc 待充值卡
 */

public interface CardInChargeService {

    /**
     * Returns a raw Map, so callers must know its keys.
     */
    Map getUnactivatedList(String cardNo);
    /**
     * The balance is a BigDecimal, and the caller supplies the activation time.
     */
    void activateCard(Long dispatchFlowID,Long activeStationID,Date activatedTime,BigDecimal inICCardBalance);

    /**
     * The revoke is keyed by the allocation's dispatch flow id, not the card id. It declares IOException.
     */
    void revokeActivateCard(Long dispatchFlowID, BigDecimal inICCardBalance) throws IOException;

    CardInCharge selectByPrimaryKey(Long id);
    void updateByPrimaryKey(CardInCharge cardInCharge);
    void updateByPrimaryKeySelective(CardInCharge cardInCharge);
}
