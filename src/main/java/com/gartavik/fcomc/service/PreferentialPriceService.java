package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.ExpandFlow;
import com.gartavik.posserver.entity.request.PreferentialPriceRequest;
import com.gartavik.posserver.entity.response.PreferentialPriceResponse;

import java.util.Date;
import java.util.List;

public interface PreferentialPriceService {
    PreferentialPriceResponse queryPreferentialPrice(Long id, PreferentialPriceRequest request);

    /**
     * Takes both posId and posCode plus the flows to discount, and returns nothing.
     */
    void offlineConsumeDiscount(Long id, Long posId, String posCode, Date posLocalDatetime, List<ExpandFlow> expandFlows);


}
