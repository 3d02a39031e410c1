/*
 * Stores abnormal offline consumption uploads from POS terminals. For circle-draw uploads marked
 * "2", it turns them into circle-draw flows. saveExceptionOfflineConsumption matches an existing
 * record by amount, business time, card and type: it updates that record only out of status "1",
 * or inserts a new one. It then hands repaired circle-draw records to
 * repairExceptionOfflineConsumption, which reloads the record, saves a CircleDrawFlow through
 * CircleDrawService and marks the record "3".
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.ExceptionOfflineConsumptionMapper;
import com.gartavik.fcomc.entity.CircleDrawFlow;
import com.gartavik.fcomc.entity.ExceptionOfflineConsumption;
import com.gartavik.fcomc.enums.TransactionTypeEnum;
import com.gartavik.fcomc.service.CircleDrawService;
import com.gartavik.fcomc.service.ExceptionOfflineConsumptionService;
import com.gartavik.fcomc.service.ExpandFlowService;
import com.gartavik.fcomc.util.DateUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

/**
 * 重复圈提交流水<br>
 * 此流水包含：POS计算卡余额不足，储值时间重复等<br>
 */
@Transactional
public class ExceptionOfflineConsumptionServiceImpl implements ExceptionOfflineConsumptionService {

	@Resource
	ExceptionOfflineConsumptionMapper exceptionOfflineConsumptionDao;

	@Resource
	CircleDrawService circleDrawService;

	@Resource
	ExpandFlowService expandFlowService;

	public int deleteByPrimaryKey(Long expID) {
		return exceptionOfflineConsumptionDao.deleteByPrimaryKey(expID);
	}

	public int insert(ExceptionOfflineConsumption record) {
		return exceptionOfflineConsumptionDao.insert(record);
	}

	public int insertSelective(ExceptionOfflineConsumption record) {
		return exceptionOfflineConsumptionDao.insertSelective(record);
	}

	public ExceptionOfflineConsumption selectByPrimaryKey(Long expID) {
		return exceptionOfflineConsumptionDao.selectByPrimaryKey(expID);
	}

	public int updateByPrimaryKeySelective(ExceptionOfflineConsumption record) {
		return exceptionOfflineConsumptionDao.updateByPrimaryKeySelective(record);
	}

	public int updateByPrimaryKey(ExceptionOfflineConsumption record) {
		return exceptionOfflineConsumptionDao.updateByPrimaryKey(record);
	}

	@Override
	public void saveExceptionOfflineConsumption(ExceptionOfflineConsumption request) {

		Long expID = null;

		Map conditionMap = new HashMap();
		conditionMap.put("amount", request.getAmount());
		conditionMap.put("businessTime", request.getBusinessTime());
		conditionMap.put("cardNo", request.getCardNo());
		conditionMap.put("businessType", request.getBusinessType());
		// 如果是卡余额不足类型数据过来，需再次判断圈提金额与圈提时间，与圈提流水是否重复
		if (request.getBusinessType().equals(String.valueOf(TransactionTypeEnum.CIRCLEDRAW.getValue()))) {
			boolean isRepeat = circleDrawService.isRepeatCircleDrawFlow(request.getStationID(), request.getCardNo(),
					request.getBusinessTime());
			if (isRepeat) {
				return;
			}
		}

		// Duplicates are matched on amount, business time, card number and business type.
		List<ExceptionOfflineConsumption> result = exceptionOfflineConsumptionDao.selectByCondition(conditionMap);

		if (result != null && result.size() > 0) {
			// 如果已经有记录存在，判断修复状态，如果指定修复状态就更新
			ExceptionOfflineConsumption record = result.get(0);
			// Only the first match is considered, even if several rows match.
			expID = result.get(0).getExpID();
			boolean isNeedUpdate = false;

			// The status changes only when the stored status is "1" and the request's differs. For
			// example, stored "3" with requested "2" leaves the row untouched.
			if (!request.getExpStatus().equals(record.getExpStatus())) {
				if ("1".equals(record.getExpStatus())) {
					// 如果上一次的修复状态为”入账失败”，将修复状态改为”已恢复“，
					// 更新传过来的异常卡余额
					record.setExpStatus(request.getExpStatus());
					if ("2".equals(request.getExpStatus())) {
						BigDecimal inICCardBalance = request.getInICCardBalance();
						// Moving to "2" also stores the reported balance rounded half-up to 2
						// places, so 12.345 becomes 12.35. A null balance fails here.
						record.setInICCardBalance(inICCardBalance.setScale(2, BigDecimal.ROUND_HALF_UP));
					}
					isNeedUpdate = true;
				}
			}

			if (isNeedUpdate) {
				this.updateByPrimaryKeySelective(record);
			}
		} else {
			// A new record gets the upload time now and no repair time.
			request.setUploadTime(new Date());
			request.setRepairTime(null);
			// 没有记录，保存数据，修复时间为null
			this.insertSelective(request);
			// The ID is read back from the request after the insert, so the repair below depends
			// on insertSelective filling it in.
			expID = request.getExpID();
		}
		// 更新修复之后处理圈提流水
		if (request.getExpStatus().equals("2") && String.valueOf(TransactionTypeEnum.CIRCLEDRAW.getValue()).equals(request.getBusinessType())) {
			this.repairExceptionOfflineConsumption(expID);
		}
	}

	/**
	 * 根据条件查询卡余额不足圈存异常离线记录
	 * 
	 * @param map
	 * @return
	 */
	@Override
	public List queryExceptionOfflineConsumptions(Map map) {
		return exceptionOfflineConsumptionDao.selectByCondition(map);
	}

	/**
	 * 修复不足圈提流水
	 * 
	 * @param expID
	 */
	@Override
	public void repairExceptionOfflineConsumption(Long expID) {
		// The record is reloaded so the checks use stored values; an unknown expID gives null and
		// fails on the next line.
		ExceptionOfflineConsumption record = this.selectByPrimaryKey(expID);

		if (!"2".equals(record.getExpStatus())) {
			// 如果修复状态不是已恢复状态，不做处理
			return;
		}

		if (!String.valueOf(TransactionTypeEnum.CIRCLEDRAW.getValue()).equals(record.getBusinessType())) {
			// 如果是非圈提，不做恢复处理
			return;
		}

		String cardNo = record.getCardNo();
		// Amount and balance are rounded half-up to 2 places before they go into the flow.
		BigDecimal money = record.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP);
		BigDecimal inCardBalance = record.getInICCardBalance().setScale(2, BigDecimal.ROUND_HALF_UP);
		Date tradeTime = record.getBusinessTime();
		Long stationID = record.getStationID();

		// A fixed remark labels flows created by this repair.
		Long circleDrawFlowID = virtualCardUpload(cardNo, money, inCardBalance, tradeTime, stationID, "圈提转正");

		// 修改重复圈提记录状态和操作时间
		record.setExpStatus("3");
		record.setRepairTime(DateUtil.getSysDate());
		record.setCircleDrawFlowID(circleDrawFlowID);

		this.updateByPrimaryKeySelective(record);
	}

	/**
	 * 'POS'虚拟上传圈提信息
	 * 
	 * @param cardNo
	 *            圈提卡号
	 * @param unloadMoney
	 *            圈提金额
	 * @param inCardBalance
	 *            入账卡余额，圈提成功后卡的余额。
	 * @param unloadTime
	 *            圈提时间
	 * @param orgID
	 *            机构编号
	 * @param remark
	 *            备注
	 * @return 圈提流水编号
	 */
	@Transactional
	public Long virtualCardUpload(String cardNo, BigDecimal unloadMoney, BigDecimal inCardBalance, Date unloadTime, Long orgID,
			String remark) {
		CircleDrawFlow circleDrawFlow = new CircleDrawFlow();
		circleDrawFlow.setCircleDrawCardNo(cardNo);
		circleDrawFlow.setOrgID(orgID);
		circleDrawFlow.setCircleDrawAmount(unloadMoney);
		circleDrawFlow.setCircleDrawTime(unloadTime);
		//入账卡余额
		circleDrawFlow.setInICCardBalance(inCardBalance);
		// The POS flag marks the flow as a POS upload built on the server side.
		circleDrawFlow.setPOSFlag(true);
		circleDrawFlow.setRemark(remark);

		circleDrawService.saveCircleDraw(circleDrawFlow);
		// The ID is read from the flow after the save, so it is only set if saveCircleDraw fills
		// it in.
		return circleDrawFlow.getCircleDrawFlowID();
	}
}
