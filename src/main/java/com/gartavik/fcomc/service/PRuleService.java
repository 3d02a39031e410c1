package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.PRule;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface PRuleService {
    int deleteByPrimaryKey(Long id);

    int insert(PRule record);

    int insertSelective(PRule record);

    PRule selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PRule record);

    int updateByPrimaryKey(PRule record);

    List<PRule> selectByCondition(Map condition);

    /**
     * The rebate value comes back as a Double, while payAmount comes in as a BigDecimal.
     */
    Double getRebateRuleValue(Custorm custorm, BigDecimal payAmount, Date rechargeTime);
}
