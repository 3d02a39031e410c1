/*
 * Records a station's daily or shift settlement when it receives a settlement instruction.
 * settlement reads the flag, looks for an existing settlement for the same organization and shift
 * time, and runs only if none is found. The shift path marks and summarizes each kind of flow,
 * computes cash and balance, and writes one summary row plus one row per summarized item. The
 * daily path inserts the daily record, then may enforce a time window kept per organization,
 * depending on data-dictionary settings.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.POSDailySettleMapper;
import com.gartavik.fcomc.dao.POSDailySettleTempMapper;
import com.gartavik.fcomc.dao.POSLastDailySettleTempMapper;
import com.gartavik.fcomc.dao.ShiftAccountMapper;
import com.gartavik.fcomc.entity.DataDictionary;
import com.gartavik.fcomc.entity.POSDailySettle;
import com.gartavik.fcomc.entity.POSDailySettleTemp;
import com.gartavik.fcomc.entity.ShiftAccount;
import com.gartavik.fcomc.entity.ShiftAccountSummary;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.service.DailySettleService;
import com.gartavik.fcomc.service.DailyStatementService;
import com.gartavik.fcomc.service.DataDictionaryService;
import com.gartavik.fcomc.service.SettlementService;
import com.gartavik.fcomc.service.ShiftSettleService;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.fcomc.util.DateUtil;
import com.gartavik.posserver.entity.request.trsaflow.SettleFLowDetail;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * Class-level transaction, so each public method runs in a transaction; settlement calls the two
 * settlement methods directly, so they join its transaction.
 */
@Transactional
public class SettlementServiceImpl implements SettlementService {
	
	Logger logger = Logger.getLogger(SettlementServiceImpl.class);
	/**
	 * Two mappers of the same type: this one serves the recharge, cost, refund, consumption,
	 * circle and allocation flows, and also the summary inserts and the deposit and balance reads.
	 */
	private ShiftAccountMapper shiftSettleIcDao;
	/**
	 * Second mapper of the same type, used only for the enable, work-cost and one of the two
	 * consumption flows.
	 */
	private ShiftAccountMapper shiftSettleMgDao;
	private POSDailySettleTempMapper dailySettleTempDao;
	private POSLastDailySettleTempMapper lastDailySettleDao;
	private POSDailySettleMapper dailySettleDao;
	private DailySettleService dailySettleService;
	private ShiftSettleService shiftSettleService;
	private DataDictionaryService dataDictionaryService;
	@Resource
	DailyStatementService dailyStatementService;
	
	public void setShiftSettleIcDao(ShiftAccountMapper shiftSettleIcDao) {
		this.shiftSettleIcDao = shiftSettleIcDao;
	}

	public void setShiftSettleMgDao(ShiftAccountMapper shiftSettleMgDao) {
		this.shiftSettleMgDao = shiftSettleMgDao;
	}
	
	public void setDailySettleTempDao(POSDailySettleTempMapper dailySettleTempDao) {
		this.dailySettleTempDao = dailySettleTempDao;
	}
	
	public void setLastDailySettleDao(POSLastDailySettleTempMapper lastDailySettleDao) {
		this.lastDailySettleDao = lastDailySettleDao;
	}
	
	
	public void setDailySettleDao(POSDailySettleMapper dailySettleDao) {
		this.dailySettleDao = dailySettleDao;
	}


	public void setDailySettleService(DailySettleService dailySettleService) {
		this.dailySettleService = dailySettleService;
	}

	public void setShiftSettleService(ShiftSettleService shiftSettleService) {
		this.shiftSettleService = shiftSettleService;
	}
	
	public void setDataDictionaryService(DataDictionaryService dataDictionaryService) {
		this.dataDictionaryService = dataDictionaryService;
	}

	/**
	 * 解析前台日结或者班结指令
	 */
	@Transactional
	public void settlement(SettleFLowDetail detail) {
		// Any flag other than Constant.YES is treated as a shift settlement.
		int flag = detail.getDailySettleFlag();
		Long orgId = detail.getOilStationNo();
		Date shiftDate = DateUtil.convertToDate(detail.getShiftTime());
		Map map = new HashMap();
		map.put("shiftDate",shiftDate);
		map.put("orgId", orgId);
		// The duplicate check keys on orgId and the parsed shift time, so a repeated instruction
		// with the same time does nothing.
		if(flag == Constant.YES.intValue()){
			List<POSDailySettle> posDailySettles = dailySettleDao.selectByConditionMap(map);
			logger.info("日结查重："+ posDailySettles.size());
			if(posDailySettles.size() == 0){
				dailySettlement(detail);
			}
		}else{
			List<ShiftAccountSummary> summaries =  this.shiftSettleIcDao.selectShiftSettle(map);
			if(summaries.size()==0){
				// The shift settlement runs in this call's transaction: anything thrown inside it
				// rolls back its flow updates and reaches the caller.
				shiftSettlement(detail);
			}
		}
		
	}
	
	/**
	 * 班结
	 * @param detail
	 */
	public void shiftSettlement(SettleFLowDetail detail) {
		Date start = new Date();
		Map map = new HashMap();
		Date shiftDate = DateUtil.convertToDate(detail.getShiftTime());
		logger.info("交班时间：" + shiftDate);
		Long orgId = detail.getOilStationNo();
		SimpleDateFormat formatDate = new SimpleDateFormat("yyyyMMddHHmmss");
		// The shift time, formatted as yyyyMMddHHmmss, becomes a 14-digit Long that identifies
		// this settlement in every update and summary query below.
		Long shiftSettleFlag = Long.valueOf(formatDate.format(shiftDate));
		map.put("shiftSettleFlag",shiftSettleFlag);
		String shift = detail.getShiftNo();
		map.put("shift",shift);
		map.put("orgId", orgId);
		List<ShiftAccount>list = new ArrayList<ShiftAccount>();
		List<ShiftAccount>cashTempList = new ArrayList<ShiftAccount>();
		BigDecimal cash=new BigDecimal("0");
		//更新充值记录
		logger.info("更新充值记录");
		// Each update runs before its summary query with the same map, and the two are always
		// called as a pair.
		this.shiftSettleIcDao.updateInChargeFlow(map);
		List<ShiftAccount> inChargeList = this.shiftSettleIcDao.getInChargeFlowSummary(map);
		list.addAll(inChargeList);
		cashTempList.addAll(inChargeList);
		//更新启用记录
		logger.info("更新启用记录");
		this.shiftSettleMgDao.updateEnableFlow1(map);
		List<ShiftAccount> enableList = this.shiftSettleMgDao.getEnableFlow1Summary(map);
		list.addAll(enableList);
		cashTempList.addAll(enableList);
		//更新工本记录
		logger.info("更新工本记录");
		this.shiftSettleMgDao.updateEnableFlow2(map);
		List<ShiftAccount> workCostList = this.shiftSettleMgDao.getEnableFlow2Summary(map);
		list.addAll(workCostList);
		cashTempList.addAll(workCostList);
		this.shiftSettleIcDao.updateCostFlow(map);
		List<ShiftAccount> costList = this.shiftSettleIcDao.getCostFlowSummary(map);
		list.addAll(costList);
		cashTempList.addAll(costList);
		// Cash takes in only cash-type rows from the recharge, enable, work-cost and cost
		// summaries; for example, a cash recharge of 500 plus a cash enable fee of 20 gives 520.
		for(ShiftAccount shiftAccount : cashTempList){
			if(Constant.PAYMENT_TYPE_CASH.equals(shiftAccount.getPaymentType())){
				cash = cash.add(shiftAccount.getAmount());
			}
		}
		//更新退款记录
		logger.info("更新退款记录");
		this.shiftSettleIcDao.updateRefund(map);
		List<ShiftAccount> refundList = this.shiftSettleIcDao.getRefundSummary(map);
		list.addAll(refundList);
		// Cash refunds are subtracted from that total: 520 minus a cash refund of 120 leaves 400.
		for(ShiftAccount shiftAccount : refundList){
			if(Constant.PAYMENT_TYPE_CASH.equals(shiftAccount.getPaymentType())){
				cash = cash.subtract( shiftAccount.getAmount());
			}
		}
		
		//更新消费记录
		logger.info("更新消费记录");
		// Consumption, circle and allocation summaries go into the detail rows but never change
		// the cash figure.
		this.shiftSettleIcDao.updateExpandFlow(map);
		List<ShiftAccount> icExpandList = this.shiftSettleIcDao.getIcExpandFlowSummary(map);
		list.addAll(icExpandList);
		this.shiftSettleMgDao.updateExpandFlow(map);
		List<ShiftAccount> mgExpandList = this.shiftSettleMgDao.getMgExpandFlowSummary(map);
		list.addAll(mgExpandList);
		//更新圈提记录
		logger.info("更新圈提记录");
		this.shiftSettleIcDao.updateCircleDrawFlow(map);
		List<ShiftAccount> circleDrawList = this.shiftSettleIcDao.getCircleDrawFlowSummary(map);
		list.addAll(circleDrawList);
		//更新圈存记录
		logger.info("更新圈存记录");
		this.shiftSettleIcDao.updateCircleSaveFlow(map);
		List<ShiftAccount> circleSaveList =  this.shiftSettleIcDao.getCircleSaveFlowSummary(map);
		list.addAll(circleSaveList);
		//更新分配记录
		logger.info("更新分配记录");
		this.shiftSettleIcDao.updateCardInCharge(map);
		List<ShiftAccount> cardInChargeList = this.shiftSettleIcDao.getCardInChargeSummary(map);
		list.addAll(cardInChargeList);

		// A missing deposit or previous balance counts as zero, so the first shift of an
		// organization starts from zero.
		BigDecimal deposit = this.shiftSettleIcDao.getTodayDeposit(orgId);
		if(deposit==null){
			deposit = new BigDecimal("0");
		}
		BigDecimal lastBalance = this.shiftSettleIcDao.getLastBalance(orgId);
		if(lastBalance==null){
			lastBalance = new BigDecimal("0");
		}
		// With a previous balance of 1000, cash of 400 and a deposit of 300, the new balance is
		// 1000 + 400 - 300 = 1100.
		BigDecimal todayBalance = lastBalance.add(cash).subtract(deposit);
		ShiftAccountSummary summary = new ShiftAccountSummary();
		summary.setOrgId(orgId);
		summary.setAccountDate(shiftDate);
		summary.setCashProceeds(cash);
		summary.setBankDeposit(deposit);
		summary.setBalance(todayBalance);
		summary.setShift(shift);
		summary.setInOperator(detail.getSuccessionWorkerNum());
		summary.setOutOperator(detail.getShiftWorkerNum());
		Date inShiftTime = DateUtil.convertToDate(detail.getSuccessionTime());
		summary.setInShiftTime(inShiftTime);
		Date outShiftTime = DateUtil.convertToDate(detail.getShiftTime());
		summary.setOutShiftTime(outShiftTime);
		// The summary is inserted before the detail rows because each row takes summary.getId() as
		// read after this insert.
		this.shiftSettleIcDao.insertShiftAccountSummary(summary);
		// Every collected row, including refunds and consumption, is stamped with the
		// organization, date, shift and summary id before it is inserted.
		for(ShiftAccount shiftAccount : list){
			shiftAccount.setOrgId(orgId);
			shiftAccount.setAccountDate(shiftDate);
			shiftAccount.setShift(shift);
			shiftAccount.setSummaryId(summary.getId());
			this.shiftSettleIcDao.insertShiftAccount(shiftAccount);
		}
		logger.info("班结成功");
		//耗时。
		Date end = new Date();
		// Integer division truncates, so anything under one second logs as 0.
		Long time = (end.getTime()-start.getTime())/1000;
		logger.info("耗时"+time+"秒");
	}
	
	
	/**
	 * 日结
	 * @param detail
	 */
	public void dailySettlement(SettleFLowDetail detail) {
		POSDailySettle posDailySettle = new POSDailySettle();
		// The record id is a random UUID, and the financial date comes from getCountlong, not from
		// the shift time.
		posDailySettle.setId(UUID.randomUUID().toString());
		posDailySettle.setOrgId(detail.getOilStationNo());
		Date financialDate = DateUtil.convertToDate(detail.getCountlong());
		posDailySettle.setFinancialDate(financialDate);
		posDailySettle.setFlag(Constant.POS_DAILY_SETTLE);
		posDailySettle.setInOperator(detail.getSuccessionWorkerNum());
		posDailySettle.setOutOperator(detail.getShiftWorkerNum());
		Date inShiftTime = DateUtil.convertToDate(detail.getSuccessionTime());
		posDailySettle.setInShiftTime(inShiftTime);
		Date outShiftTime = DateUtil.convertToDate(detail.getShiftTime());
		posDailySettle.setOutShiftTime(outShiftTime);
		Date startTime = DateUtil.convertToDate(detail.getDailyStartTime());
		posDailySettle.setStartTime(startTime);
		posDailySettle.setShift(detail.getShiftNo());
		this.dailySettleDao.insert(posDailySettle);
		
		Map dataDictMap = new HashMap();
		// The same map is reused for both lookups; the second put replaces fieldType, so each
		// query uses only one key.
		dataDictMap.put("fieldType", "ISAUTODAILYSETTLE");
		List<DataDictionary> isAutoDailySettles =  this.dataDictionaryService.selectByConditions(dataDictMap);
		if(isAutoDailySettles!=null && isAutoDailySettles.size()>0){
			// Only the first dictionary entry is read; its string value must parse as an integer
			// or Integer.valueOf throws NumberFormatException.
			int isAutoDailySettle = Integer.valueOf(isAutoDailySettles.get(0).getFieldStringValue());
			if(isAutoDailySettle>0){
				dataDictMap.put("fieldType", "DAILYSETTLEDELAYTIME");
				List<DataDictionary> dailySettleDelayTimes = this.dataDictionaryService.selectByConditions(dataDictMap);
				if(dailySettleDelayTimes!=null && dailySettleDelayTimes.size()>0){
					int timeInterval = Integer.valueOf(dailySettleDelayTimes.get(0).getFieldStringValue());
					//延时大于零时，记录日结时限
					if(timeInterval>0){
						//把日结时间落库
						Date submitDate = DateUtil.convertToDate(detail.getShiftTime());
						Long orgId = detail.getOilStationNo();
						Map map = new HashMap();
						map.put("orgId", orgId);
						// Only one time-window row per organization is expected; the first row
						// found is the one checked.
						List<POSDailySettleTemp> list = this.dailySettleTempDao.selectByCondition(map);
						if(list.size()==0){
							POSDailySettleTemp temp = new POSDailySettleTemp();
							temp.setId(UUID.randomUUID().toString());
							temp.setOrgId(orgId);
							temp.setStartTime(submitDate);
							temp.setLastTime(submitDate);
							// The window is set once, at the first daily settlement: a delay of 30
							// and a first submission at 08:00 give a deadline of 08:30.
							Date settleDate = DateUtils.addMinutes(submitDate, timeInterval);
							temp.setSettleTime(settleDate);
							this.dailySettleTempDao.insert(temp);
							logger.info("保存第一次日结记录：油站-"+orgId+"，第一次日结时间-"+submitDate+"，延时-"+timeInterval+"分钟");
						}else{
							//判断日结时间是否在设置的管控时间内。
							POSDailySettleTemp temp = list.get(0);
							Date settleDate = temp.getSettleTime();
							// A later submission exactly at the deadline is still accepted,
							// because only times strictly after it are rejected.
							if(submitDate.after(settleDate)){
								// This is thrown after the daily record was inserted in this same
								// call, and it propagates to the caller of settlement.
								throw new BusinessException("超过日结时限，不能日结");
							}else{
								// Within the window, only the last submission time is refreshed;
								// the deadline stays as first computed.
								temp.setLastTime(submitDate);
								this.dailySettleTempDao.updateByPrimaryKey(temp);
							}
						}
					}
				}
			}
		}
	}
}
