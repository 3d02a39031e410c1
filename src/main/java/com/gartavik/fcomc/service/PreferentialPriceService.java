package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.ExpandFlow;
import com.gartavik.posserver.entity.request.PreferentialPriceRequest;
import com.gartavik.posserver.entity.response.PreferentialPriceResponse;

import java.util.Date;
import java.util.List;

public interface PreferentialPriceService {
    PreferentialPriceResponse queryPreferentialPrice(Long orgID, PreferentialPriceRequest request);

    /**
     * Takes the station, the customer and the card type plus the flows to discount, and returns nothing.
     */
    void offlineConsumeDiscount(Long orgID, Long custormID, String cardType, Date transactionTime, List<ExpandFlow> expandFlowList);


}
