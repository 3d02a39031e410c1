/*
 * Tracks card allocation records, keyed by dispatch flow ID, as they move between the activating
 * and activated states. getUnactivatedList looks a card up by number, checks its status and
 * returns its pending records together with its balance. activateCard adds a record's deposit to
 * the record's balance and writes the sum to both the record and the card. revokeActivateCard
 * either undoes that through revoke or, when configuration forbids reversal after daily settlement
 * and the record is already settled, only logs a RevokeFlow entry. Records are read and written
 * through the mapper from setDao, and cards through the card service from setIcCardService.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.CardInChargeMapper;
import com.gartavik.fcomc.entity.CardInCharge;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.entity.RevokeFlow;
import com.gartavik.fcomc.enums.ActiveStateEnum;
import com.gartavik.fcomc.enums.TransactionTypeEnum;
import com.gartavik.fcomc.exception.NotAllowedOperateException;
import com.gartavik.fcomc.service.CardInChargeService;
import com.gartavik.fcomc.service.ICCardService;
import com.gartavik.fcomc.service.RevokeFlowService;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.fcomc.util.PropertyUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class CardInChargeServiceImpl implements CardInChargeService{
	Logger logger = Logger.getLogger(CardInChargeServiceImpl.class);
	/**
	 * The three collaborators are set only through the setters below and are used without null
	 * checks, so each must be set before any service method runs.
	 */
	CardInChargeMapper dao;
	ICCardService icCardService;
	RevokeFlowService revokeFlowService;
	public void setDao(CardInChargeMapper dao) {
		this.dao = dao;
	}
	public void setIcCardService(ICCardService icCardService) {
		this.icCardService = icCardService;
	}
	public void setRevokeFlowService(RevokeFlowService revokeFlowService) {
		this.revokeFlowService = revokeFlowService;
	}
	/**
	 * 根据卡号获取该卡未激活记录列表及卡余额
	 * 
	 * @param cardNo
	 */
	public Map getUnactivatedList(String cardNo) {
		//检查卡状态
		ICCard icCard = icCardService.selectByCardNo(cardNo);
		icCardService.checkCardStatus(icCard);
		
		// The same map is first the query condition and then the result, so callers also get the
		// ICCardID and inactiveState keys next to unactivatedList and balance.
		Map map = new HashMap();
		logger.info("查询条件：");
		map.put("ICCardID", icCard.getICCardID());
		logger.info("ICCardID:"+icCard.getICCardID());
		map.put("inactiveState", ActiveStateEnum.ACTIVATING.getValue());
		logger.info("inactiveState:"+ActiveStateEnum.ACTIVATING.getValue()+"("+ActiveStateEnum.ACTIVATING.getName()+")");
		List<CardInCharge> list = dao.selectByConditionMap(map);
		map.put("unactivatedList", list);
		map.put("balance", icCard.getICCardBalance());
		return map;
	}
	/**
	 * 激活卡片，更新分配记录为已激活
	 * 
	 * @param dispatchFlowID
	 * @param activeStationID
	 * @param activatedTime
	 * @param inICCardBalance 卡原始余额
	 */
	public void activateCard(Long dispatchFlowID, Long activeStationID, Date activatedTime,
			BigDecimal inICCardBalance) {

		// Only a record still in ACTIVATING state may go on; any other state, not just ACTIVATED,
		// throws NotAllowedOperateException before any write.
		CardInCharge cardInCharge = selectByPrimaryKey(dispatchFlowID);
		// 防止重复激活
		if(!cardInCharge.getInactiveState().equals(ActiveStateEnum.ACTIVATING.getValue())){
			logger.error("非激活中，不允许激活");
			throw new NotAllowedOperateException();
		}

		// The card is found through the record's ICCardID, not by card number.
		ICCard icCard = icCardService.selectByPrimaryKey(cardInCharge.getICCardID());
		//检查卡状态
		icCardService.checkCardStatus(icCard);
		
		BigDecimal cardBalance = cardInCharge.getICCardBalance();
		// A missing balance or deposit counts as zero. A record with no balance and a deposit of
		// 100 gives a final balance of 100.
		if (cardBalance == null) {
			cardBalance = new BigDecimal("0");
		}
		BigDecimal depositAmount = cardInCharge.getDepositAmount();
		//保证金
		if (depositAmount == null) {
			depositAmount = new BigDecimal("0");
		}
		// With a stored balance of 50 and a deposit of 30, endBalance is 80, and both the record
		// and the card get that value.
		BigDecimal endBalance = cardBalance.add(depositAmount);
		logger.info("原卡余额：" + cardBalance + "，分配金额：" + depositAmount+ "，最终余额：" + endBalance);
		
		// The record is built fresh with only the key, the activation fields and the final balance,
		// then written selectively, so its deposit column is left as stored. The card gets the
		// final balance too; revoke subtracts the deposit from both again.
		CardInCharge activatedRecord = new CardInCharge();
		activatedRecord.setInactiveState(ActiveStateEnum.ACTIVATED.getValue());
		activatedRecord.setICCardBalance(endBalance);
		// The caller's card balance is stored as given and is not compared with the computed
		// endBalance.
		activatedRecord.setInICCardBalance(inICCardBalance);
		activatedRecord.setActiveStationID(activeStationID);
		activatedRecord.setInactiveTime(activatedTime);
		activatedRecord.setDispatchFlowID(dispatchFlowID);
		updateByPrimaryKeySelective(activatedRecord);
		// The card's previous balance is replaced by the record-derived sum, not added to.
		icCard.setICCardBalance(endBalance);
		icCardService.updateByPrimaryKeySelective(icCard);
	}
	/**
	 * 取消激活
	 * 
	 * @param dispatchFlowID
	 * @param inICCardBalance
	 */
	@Transactional
	public void revokeActivateCard(Long dispatchFlowID, BigDecimal inICCardBalance) throws IOException {
		// 1.查询分配记录，校验状态为已激活
		CardInCharge cardInCharge = selectByPrimaryKey(dispatchFlowID);
		logger.info("分配记录"+dispatchFlowID+"状态为"+ActiveStateEnum.getEnumByValue(cardInCharge.getInactiveState()).getName());
		// Only ACTIVATED records are reversed; any other state is just logged. If the property
		// equals String.valueOf(Constant.NO) and the record is settled, a RevokeFlow entry is
		// written and balances stay as they are. If the property equals NO and the record is not
		// settled, revoke runs at once. Any other property value, including a missing one, also
		// runs revoke at once.
		if (cardInCharge.getInactiveState().equals(ActiveStateEnum.ACTIVATED.getValue())) {
			// 2.系统是否允许日结后冲正
			String canRevoke = PropertyUtil.getProperty(Constant.CAN_REVOKE_AFTER_DAILY_SUMMARY);
			logger.info("日结后是否允许冲正：" + canRevoke);
			// 3.不允许
			if (String.valueOf(Constant.NO).equals(canRevoke)) {
				// 4.是否日结
				Long dailySettleFlag = cardInCharge.getDailySettleFlag();
				// A null or non-positive flag counts as not yet settled.
				if (dailySettleFlag != null && dailySettleFlag > 0) {
					// 5.是否记录日结未冲正记录
					logger.info("已经日结，开始查询日结未冲正记录表中是否存在相应记录");
					// The lookup uses the same flow ID, ACTIVATE type and activation time that the
					// insert below writes, so calling again for the same settled record adds no
					// second entry.
					Map map = new HashMap();
					map.put("flowId", dispatchFlowID);
					map.put("flowType", TransactionTypeEnum.ACTIVATE.getValue());
					map.put("tradingTime", cardInCharge.getInactiveTime());
					List<RevokeFlow> list = revokeFlowService.selectByConditionMap(map);
					if (list.size() == 0) {
						// 6.否
						logger.info("冲正记录表中，无符合条件记录");
						// 7.保存冲正记录
						logger.info("新增冲正记录");
						RevokeFlow revokeFlow = new RevokeFlow();
						revokeFlow.setFlowId(dispatchFlowID);
						revokeFlow.setFlowType(TransactionTypeEnum.ACTIVATE.getValue());
						revokeFlow.setTradingTime(cardInCharge.getInactiveTime());
						revokeFlow.setUpdateTime(new Date());
						// In this branch the record stays ACTIVATED and neither the record nor the
						// card changes balance.
						revokeFlowService.insert(revokeFlow);
						logger.info("新增成功");
					}
				} else {
					// 5.未日结,日结后不允许冲正，但允许在日结前冲正,直接冲正
					revoke(cardInCharge, inICCardBalance);
				}
			} else {
				// 4.允许冲正，直接冲正
				revoke(cardInCharge, inICCardBalance);
			}
		} else {
			logger.info("分配记录状态为"+ActiveStateEnum.getEnumByValue(cardInCharge.getInactiveState()).getName()+"，不需要冲正");
		}
	}
	/**
	 * 冲正
	 * 
	 * @param cardInCharge
	 * @param inICCardBalance
	 */
	public void revoke(CardInCharge cardInCharge, BigDecimal inICCardBalance) {
		// Undoes activateCard by subtracting the deposit from the record's stored balance. For
		// example, a balance of 80 with a deposit of 30 gives 50, and a null deposit leaves the
		// balance unchanged.
		logger.info("开始冲正，卡片ID："+cardInCharge.getICCardID());
		// 1.更新IC卡总余额
		ICCard icCard = icCardService.selectByPrimaryKey(cardInCharge
				.getICCardID());

		BigDecimal cardBalance = cardInCharge.getICCardBalance();
		if (cardBalance == null) {
			cardBalance = new BigDecimal("0");
		}
		BigDecimal depositAmount = cardInCharge.getDepositAmount();
		// 保证金
		if (depositAmount == null) {
			depositAmount = new BigDecimal("0");
		}
		BigDecimal endBalance = cardBalance.subtract(depositAmount);
		logger.info("原卡余额：" + cardBalance + "，分配金额：" + depositAmount + "，最终余额：" + endBalance);

		// 2.更新激活记录
		logger.info("开始更新激活记录");
		// Returning the record to ACTIVATING makes it show up again in getUnactivatedList and lets
		// activateCard accept it once more.
		cardInCharge.setInactiveState(ActiveStateEnum.ACTIVATING.getValue());
		cardInCharge.setInICCardBalance(inICCardBalance);
		cardInCharge.setICCardBalance(endBalance);
		
		cardInCharge.setActiveStationID(null);
		cardInCharge.setInactiveTime(null);
		cardInCharge.setUpdateTime(new Date());
		// The update is a full one rather than selective, which is what lets the nulls set above
		// clear the station and activation time in storage.
		updateByPrimaryKey(cardInCharge);
		logger.info("更新激活记录成功");
		
		// 3.更新卡片信息
		logger.info("开始更新卡片信息");
		icCard.setInICCardBalance(inICCardBalance);
		// As in activateCard, the card balance is overwritten with the record-derived value rather
		// than adjusted from the card's own balance.
		icCard.setICCardBalance(endBalance);
		icCard.setUpdateTime(new Date());
		icCard.setTradeTime(null);
		icCardService.updateByPrimaryKey(icCard);
		logger.info("更新卡片信息成功");
	}
	/**
	 * 查询分配记录
	 * @param dispatchFlowID
	 * @return
	 */
	public CardInCharge selectByPrimaryKey(Long dispatchFlowID) {
		logger.info("开始查询分配记录" + dispatchFlowID);
		// Returns whatever the mapper yields, with no null check, unlike
		// CustomerServiceImpl.selectByPrimaryKey.
		CardInCharge cardInCharge = dao.selectByPrimaryKey(dispatchFlowID);
		logger.info("查询成功！");
		return cardInCharge;
	}
	/**
	 * 根据ID更新分配记录
	 * @param cardInCharge
	 */
	public void updateByPrimaryKey(CardInCharge cardInCharge){
		logger.info("更新分配记录，ID：" + cardInCharge.getDispatchFlowID());
		// The row count is ignored here, while CustomerServiceImpl throws RecordNotExistException
		// when it is zero.
		dao.updateByPrimaryKey(cardInCharge);
		logger.info("更新成功!");
	}
	/**
	 * 根据ID更新分配记录
	 * @param cardInCharge
	 */
	public void updateByPrimaryKeySelective(CardInCharge cardInCharge){
		logger.info("更新分配记录，ID：" + cardInCharge.getDispatchFlowID());
		dao.updateByPrimaryKeySelective(cardInCharge);
		logger.info("更新成功!");
	}
}
