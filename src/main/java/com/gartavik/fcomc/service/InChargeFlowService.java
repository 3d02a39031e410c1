package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.entity.InChargeFlow;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface InChargeFlowService {
    int deleteByPrimaryKey(Long id);

    int insert(InChargeFlow record);

    int insertSelective(InChargeFlow record);

    InChargeFlow selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(InChargeFlow record);

    int updateByPrimaryKey(InChargeFlow record);

    List<InChargeFlow> selectByConditions(Map conditionsMap);

    /**
     * @param actualRecharge 充值金额
     * @param collectAmount  收款金额
     * @param deductionType
     * @param chargeCardNo
     * @param orgID          油站Id
     * @param rechargeTime   本地交易时间
     */
    void posRecharge(BigDecimal actualRecharge, BigDecimal collectAmount, String deductionType, String chargeCardNo, Long orgID, Date rechargeTime, String paymentType, String receiptNo);

    /**
     * payAmount is a BigDecimal, and rechargeTime carries the date.
     */
    BigDecimal getActualRecharge(ICCard icCard, Custorm custorm, BigDecimal payAmount, Date rechargeTime);
    /**
     * Takes no arguments, so the caller does not choose which switch is checked.
     */
    void checkPOSRechargeSwitch();
}
