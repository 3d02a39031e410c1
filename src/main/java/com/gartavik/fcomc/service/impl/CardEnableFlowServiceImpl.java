/*
 * Gives access to card-enable flow records held in two databases, with one injected mapper of the
 * same type for each. Every method asks DynamicDataSource.getDataSource which of the IC and MG
 * mappers to use and then makes a single delegated call, returning its result unchanged. The
 * enable flow in CardEnableServiceImpl calls DynamicDataSource.setDataSource with the card type
 * before it updates through this class.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.CardEnableFlowMapper;
import com.gartavik.fcomc.entity.CardEnableFlow;
import com.gartavik.fcomc.service.CardEnableFlowService;
import com.gartavik.fcomc.util.DynamicDataSource;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class CardEnableFlowServiceImpl implements CardEnableFlowService{
	
	Logger logger = Logger.getLogger(CardEnableFlowServiceImpl.class);
	
	@Resource
	CardEnableFlowMapper cardEnableFlowICDao;
	
	@Resource
	CardEnableFlowMapper cardEnableFlowMGDao;
	
	/**
	 * Returns the mapper's result, normally the count of rows inserted.
	 */
	public int insert(CardEnableFlow record){
		logger.info("保存卡启用流水记录");
		CardEnableFlowMapper cardEnableFlowMapper = DynamicDataSource.getDataSource(cardEnableFlowICDao,
				cardEnableFlowMGDao);
		return cardEnableFlowMapper.insert(record);
	}

	public CardEnableFlow selectByPrimaryKey(Long cardEnableFlowID){
		CardEnableFlowMapper cardEnableFlowMapper = DynamicDataSource.getDataSource(cardEnableFlowICDao,
				cardEnableFlowMGDao);
		return cardEnableFlowMapper.selectByPrimaryKey(cardEnableFlowID);
	}
	
	/**
	 * The selective update writes only non-null fields. updateByPrimaryKey below passes the whole
	 * record to the mapper.
	 */
	public int updateByPrimaryKeySelective(CardEnableFlow record){
		CardEnableFlowMapper cardEnableFlowMapper = DynamicDataSource.getDataSource(cardEnableFlowICDao,
				cardEnableFlowMGDao);
		return cardEnableFlowMapper.updateByPrimaryKeySelective(record);
	}
	
    public int updateByPrimaryKey(CardEnableFlow record){
    	CardEnableFlowMapper cardEnableFlowMapper = DynamicDataSource.getDataSource(cardEnableFlowICDao,
				cardEnableFlowMGDao);
		return cardEnableFlowMapper.updateByPrimaryKey(record);
    }

	/**
	 * updateEnable uses this lookup for mother cards ('M') to find the flow row it then updates.
	 */
	@Override
	public CardEnableFlow selectByCardNo(String cardNo) {
		CardEnableFlowMapper cardEnableFlowMapper = DynamicDataSource.getDataSource(cardEnableFlowICDao,
				cardEnableFlowMGDao);
		return cardEnableFlowMapper.selectByCardNo(cardNo);
	}

}
