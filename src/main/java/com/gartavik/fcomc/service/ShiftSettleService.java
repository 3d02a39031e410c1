package com.gartavik.fcomc.service;

public interface ShiftSettleService {

    /**
     * Needs both the station id and the settle day.
     */
    void settle(Long orgID, String settleDay);
}
