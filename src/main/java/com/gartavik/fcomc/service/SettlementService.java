/*
 * Declares one settlement call driven by a single settle flow detail.
 */
package com.gartavik.fcomc.service;

import com.gartavik.posserver.entity.request.trsaflow.SettleFLowDetail;

public interface SettlementService {
    void settlement(SettleFLowDetail settleFLowDetail);
}
