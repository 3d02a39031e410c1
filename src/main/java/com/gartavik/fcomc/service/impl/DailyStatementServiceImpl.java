/*
 * Thin service over DailyStatementMapper. The CRUD methods pass their arguments straight through
 * and return the mapper's int result. saveDailyStatement builds a record from station, cashier and
 * time and stores it through insertSelective.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.DailyStatementMapper;
import com.gartavik.fcomc.entity.DailyStatement;
import com.gartavik.fcomc.service.DailyStatementService;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class DailyStatementServiceImpl implements DailyStatementService {
	
    @Resource
    DailyStatementMapper dailyStatementMapper;

    @Transactional
	public int deleteByPrimaryKey(Long ID){
		return dailyStatementMapper.deleteByPrimaryKey(ID);
	}
    
    @Transactional
	public int insert(DailyStatement record){
		return dailyStatementMapper.insert(record);
	}

    @Transactional
	public int insertSelective(DailyStatement record){
		return dailyStatementMapper.insertSelective(record);
	}
    
    public DailyStatement selectByPrimaryKey(Long ID){
		return dailyStatementMapper.selectByPrimaryKey(ID);
	}

    @Transactional
	public int updateByPrimaryKeySelective(DailyStatement record){
		return dailyStatementMapper.updateByPrimaryKeySelective(record);
	}

    @Transactional
	public int updateByPrimaryKey(DailyStatement record){
		return dailyStatementMapper.updateByPrimaryKey(record);
	}
    
    /**
     * 保存日结信息
     * @param stationID　站点编号
     * @param cashier　收银员
     * @param dailyStatementTime　日结时间
     * @return
     */
    @Transactional
    public int saveDailyStatement(Long stationID, String cashier, Date dailyStatementTime){
    	// Only station, cashier and time are set; every other field of the new record stays at its
    	// default.
    	DailyStatement dailyStatement = new DailyStatement();
    	dailyStatement.setStationID(stationID);
    	dailyStatement.setCashier(cashier);
    	dailyStatement.setDailyStatementTime(dailyStatementTime);
    	// The call goes through this class's own insertSelective, so it joins the transaction
    	// already open for saveDailyStatement.
    	return insertSelective(dailyStatement);
    }
}
