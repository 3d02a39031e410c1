/*
 * Declares the consumption flow service: online consumption and its revoke, offline consumption,
 * card verification, queries of ExpandFlow records, and a balance lookup per card and account
 * type.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.ExpandFlow;
import com.gartavik.fcomc.entity.OnlineConsumeExpandFlow;
import com.gartavik.fcomc.vo.TotalInfo;
import com.gartavik.posserver.entity.request.trsaflow.ConsumptionFlowDetail;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ExpandFlowService {

    /**
     * 线上消费
     * @param cardNo
     * @param onlineConsumeExpandFlows
     */
    void onlineConsume(String cardNo, List<OnlineConsumeExpandFlow> onlineConsumeExpandFlows);
    /**
     * 撤销 线上消费
     * @param consumptionFLowDetils
     */
    void revokeOnlineConsume(List<ConsumptionFlowDetail> consumptionFLowDetils)  throws IOException;


    /**
     *  脱机消费
     * @param consumptionFlowDetils
     */
    void offlineConsume(List<ConsumptionFlowDetail> consumptionFlowDetils);
    /**
     * 卡的初始化上传
     * @param cardNo
     * @param orgCode
     * @param totalInfo
     */
    void verify(String cardNo, String orgCode, TotalInfo totalInfo);


    /**
     * Takes the card number separately from the condition map; the map is raw, so its keys are
     * unchecked.
     */
    List<ExpandFlow> selectByCondition(String cardNo, Map condition);
    List<ExpandFlow> getReapeatExpandFlow(Long id, String consumeTime, Date failDate, String orgCode);

    BigDecimal getBalance(String cardNo,String accountType);

    /**
     * Unlike getReapeatExpandFlow, this check takes a POS id and POS code instead of an org code,
     * plus the amount as a String.
     */
    List<ExpandFlow> getReapeatOnlineExpandFlow(Long posId, String consumeTime, Date failDate, String amount, String posCode);
}
