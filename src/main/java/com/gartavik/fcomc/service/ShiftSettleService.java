package com.gartavik.fcomc.service;

public interface ShiftSettleService {

    /**
     * Needs both the POS id and the POS code.
     */
    void settle(Long posId, String posCode);
}
