package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.AbnormalFlow;
import com.gartavik.fcomc.exception.BusinessException;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stores abnormal flows and checks whether a flow was already recorded.
 */
public interface AbnormalFlowService {
    /**
     * Declares BusinessException, so callers must catch or rethrow it.
     */
    void insert(AbnormalFlow abnormalFlow)throws BusinessException;
    List<AbnormalFlow> selectByCondition(Map conditionMap);
    /**
     * The repeat check takes four values. fillingTime is a Date, while deductionType is a String.
     */
    boolean isRepeatAbnormalFlow(Long orgId,String cardNo,Date fillingTime,String deductionType);
}
