package com.gartavik.fcomc.service;

/**
 * 脱机充值冲正
 */
public interface ActiveRevokeService {

    /**
     * Money is a Double here, while the other card services pass BigDecimal amounts.
     */
    void activeRevoke(Long posId, Long id, String iccardNo, Double money, String message);
}
