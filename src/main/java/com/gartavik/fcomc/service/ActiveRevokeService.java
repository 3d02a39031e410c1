package com.gartavik.fcomc.service;

/**
 * 脱机充值冲正
 */
public interface ActiveRevokeService {

    /**
     * The balance is a Double here, while the other card services pass BigDecimal amounts.
     */
    void activeRevoke(Long orgId, Long dispatchFlowID, String activeTime, Double inICCardBalance, String actionType);
}
