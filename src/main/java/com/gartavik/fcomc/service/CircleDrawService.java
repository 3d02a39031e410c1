/*
 * Declares the service for circle draw flows. It covers primary-key record operations on
 * CircleDrawFlow, and upload, processing, pre-check, query, save and repeat-check calls that take
 * request objects, card numbers and amounts.
 */
package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.CircleDrawFlow;
import com.gartavik.posserver.entity.request.CircleDrawRequest;
import com.gartavik.posserver.entity.request.trsaflow.CircleDrawFlowDetail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 提现 CircleDrawFlow（提现流水）
 */
public interface CircleDrawService {

    int deleteByPrimaryKey(Long id);

    int insert(CircleDrawFlow record);

    int insertSelective(CircleDrawFlow record);

    CircleDrawFlow selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(CircleDrawFlow record);

    int updateByPrimaryKey(CircleDrawFlow record);

    /**
     * Accepts a batch of flow details from the request package, while saveCircleDraw below takes a
     * single entity.
     */
    void uploadCircleDrawFlow(List<CircleDrawFlowDetail> details);
    void dealWithCircleDraw(CircleDrawRequest request);
    BigDecimal preCircleDraw(String cardNo, BigDecimal money);
    /**
     * Conditions arrive as a raw Map, so key names and value types are unchecked at compile time.
     */
    List<CircleDrawFlow> selectByCondition(Map condition);

    void saveCircleDraw(CircleDrawFlow circleDrawFlow);
    /**
     * The repeat check takes station id, card number and circle draw time: one value fewer than
     * the abnormal-flow check.
     */
    boolean isRepeatCircleDrawFlow(Long orgId,String cardNo,Date circleDrawTime);

}
