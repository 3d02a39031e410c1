package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.POSDailySettleTemp;

public interface DailySettleService {

    /**
     * Settles one station from a POSDailySettleTemp record supplied by the caller.
     */
    void settle(Long orgID, POSDailySettleTemp dailySettleTemp);
}
