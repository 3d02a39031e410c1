package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.OperatorLog;

import java.math.BigDecimal;

public interface OperatorLogService {
    int deleteByPrimaryKey(Long id);

    int insert(OperatorLog record);

    int insertSelective(OperatorLog record);

    OperatorLog selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OperatorLog record);

    int updateByPrimaryKey(OperatorLog record);

    /**
     * Logs from plain values (an int type and a BigDecimal amount), so no record object is needed.
     */
    void insertOperatorLog(int operateType, String operateFunctionName, String message, BigDecimal amount);
}
