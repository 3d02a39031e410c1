package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.DailyStatement;

import java.util.Date;

public interface DailyStatementService {
    int deleteByPrimaryKey(Long id);

    int insert(DailyStatement record);

    int insertSelective(DailyStatement record);

    DailyStatement selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DailyStatement record);

    int updateByPrimaryKey(DailyStatement record);

    /**
     * Builds the statement for one station, cashier and time. All three are required.
     */
    int saveDailyStatement(Long stationID, String cashier, Date dailyStatementTime);
}
