package com.gartavik.fcomc.service;

import com.gartavik.posserver.entity.request.CardEnableInfoRequest;
import com.gartavik.posserver.entity.request.CardEnabledRequest;
import com.gartavik.posserver.entity.response.CardEnableInfoResponse;

public interface CardEnableService {

    CardEnableInfoResponse getCardActiveInfo(Long stationID, CardEnableInfoRequest request);
    /**
     * The enable update takes no station id, unlike the info query above.
     */
    void updateEnable(CardEnabledRequest request);

}
