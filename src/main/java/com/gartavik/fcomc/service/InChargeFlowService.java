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
     * @param amount   充值金额
     * @param fee      手续费
     * @param cardNo
     * @param posCode  POS唯一编码
     * @param posId    POS机Id
     * @param dateTime 本地交易时间
     */
    void posRecharge(BigDecimal amount, BigDecimal fee, String cardNo, String posCode, Long posId, Date dateTime, String serialNumber, String type);

    /**
     * rechargeTime is a BigDecimal, not a date. rechargeDate carries the date.
     */
    BigDecimal getActualRecharge(ICCard iicCard, Custorm custorm, BigDecimal rechargeTime, Date rechargeDate);
    /**
     * Takes no arguments, so the caller does not choose which switch is checked.
     */
    void checkPOSRechargeSwitch();
}
