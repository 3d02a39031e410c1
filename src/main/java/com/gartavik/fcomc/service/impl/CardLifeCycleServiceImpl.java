/*
 * Stores card lifecycle records. Its plain create, read, update and delete methods only forward to
 * the selected mapper. insertCardLifeCycle builds an entry from a card's number and state, the
 * organisation of the card's customer and the current time. It then stores that entry through this
 * class's own insertSelective, so the same mapper selection applies.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.CardLifeCycleMapper;
import com.gartavik.fcomc.entity.CardLifeCycle;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.service.CardLifeCycleService;
import com.gartavik.fcomc.service.CustomerService;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

/**
 * Each call hands both mappers to DynamicDataSource.getDataSource and uses the one it returns.
 */
@Transactional
public class CardLifeCycleServiceImpl implements CardLifeCycleService {

	@Resource
    CustomerService customerService;
	
	@Resource
	CardLifeCycleMapper cardLifeCycleICDao;
	@Resource
	CardLifeCycleMapper cardLifeCycleMGDao;
	
	@Transactional
    public int deleteByPrimaryKey(Long lifeCycleFlowID){
		return DynamicDataSource.getDataSource(cardLifeCycleICDao,cardLifeCycleMGDao).deleteByPrimaryKey(lifeCycleFlowID);
	}
	
	@Transactional
    public int insert(CardLifeCycle record){
		return DynamicDataSource.getDataSource(cardLifeCycleICDao, cardLifeCycleMGDao).insert(record);
	}
	
	@Transactional
    public int insertSelective(CardLifeCycle record){
		return DynamicDataSource.getDataSource(cardLifeCycleICDao,cardLifeCycleMGDao).insertSelective(record);
	}
	
    public CardLifeCycle selectByPrimaryKey(Long lifeCycleFlowID){
    	return DynamicDataSource.getDataSource(cardLifeCycleICDao,cardLifeCycleMGDao).selectByPrimaryKey(lifeCycleFlowID);
    }
    
    @Transactional
    public int updateByPrimaryKeySelective(CardLifeCycle record){
    	return DynamicDataSource.getDataSource(cardLifeCycleICDao,cardLifeCycleMGDao).updateByPrimaryKeySelective(record);
    }
    
    @Transactional
    public int updateByPrimaryKey(CardLifeCycle record){
    	return DynamicDataSource.getDataSource(cardLifeCycleICDao,cardLifeCycleMGDao).updateByPrimaryKey(record);
    }

    @Transactional
	public void insertCardLifeCycle(ICCard icCard, String parentCardNo) {
		CardLifeCycle cardLifeCycle = new CardLifeCycle();
		cardLifeCycle.setCardNo(icCard.getCardNo());
		
		//查询客户信息
		Custorm custorm  = customerService.selectByPrimaryKey(icCard.getCustormID());
		cardLifeCycle.setOrgID(custorm.getOrgID());
		cardLifeCycle.setCardStatus(icCard.getCardState());
		// The action time is the server clock at insert time, not a time taken from the card.
		cardLifeCycle.setActionTime(new Date());
		insertSelective(cardLifeCycle);
	}

}
