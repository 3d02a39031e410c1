/*
 * Validates and carries out card enabling for two card types, 'I' and 'M', using injected services
 * and two CardEnableMapper beans. getCardActiveInfo runs check and then builds a response from a
 * mapper row. It refuses an M card that is already enabled or belongs to another station, and it
 * takes the expiry from the stored validity or from dictionary years. updateEnable checks again,
 * returns if the card is already enabled, sets the state and validity dates, selects the data
 * source by card type and writes the card. For M cards it also updates the enable flow, and for
 * every card it ends by recording a life-cycle entry.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.CardEnableMapper;
import com.gartavik.fcomc.entity.CardEnableFlow;
import com.gartavik.fcomc.entity.CardLifeCycle;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.DataDictionary;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.enums.CardStateEnum;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.CardEnabledException;
import com.gartavik.fcomc.exception.CardTypeException;
import com.gartavik.fcomc.exception.EnableStationIncorrectException;
import com.gartavik.fcomc.service.CardEnableFlowService;
import com.gartavik.fcomc.service.CardEnableService;
import com.gartavik.fcomc.service.CardLifeCycleService;
import com.gartavik.fcomc.service.CustomerService;
import com.gartavik.fcomc.service.DataDictionaryService;
import com.gartavik.fcomc.service.ICCardService;
import com.gartavik.fcomc.util.DateUtil;
import com.gartavik.fcomc.util.DynamicDataSource;
import com.gartavik.fcomc.util.PropertyUtil;
import com.gartavik.fcomc.util.VerifyCardUtil;
import com.gartavik.posserver.entity.request.CardEnableInfoRequest;
import com.gartavik.posserver.entity.request.CardEnabledRequest;
import com.gartavik.posserver.entity.response.CardEnableInfoResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class CardEnableServiceImpl implements CardEnableService {
	@Resource
	ICCardService icCardService;
	@Resource
	CardEnableFlowService cardEnableFlowService;
	@Resource
	CustomerService customerService;
	@Resource
	CardLifeCycleService cardLifeCycleService;
	@Resource
	DataDictionaryService dataDictionaryService;
	@Resource
	CardEnableMapper cardEnableICDao;

	@Resource
	CardEnableMapper cardEnableMGDao;

	/**
	 * check runs before any query, so an unknown card type (CardTypeException) or a failed
	 * verification stops the request before a response exists.
	 */
	@Override
	public CardEnableInfoResponse getCardActiveInfo(Long stationID,
			CardEnableInfoRequest request) {
		String cardNo = request.getCardNo();
		String cardType = request.getCardType();
		int dbVersion = request.getDbVersion();
		String cardCheckData = request.getCardCheckData();

		check(cardType, cardNo, cardCheckData);
		CardEnableInfoResponse response = getCardActiveInfo(stationID, cardNo,
				dbVersion, cardType);
		return response;
	}

	@Override
	@Transactional
	public void updateEnable(CardEnabledRequest request) {
		String cardNo = request.getCardNo();
		String cardType = request.getCardType();
		long enableTime = request.getEnableTime();
		Date enableDate = new Date(enableTime);
		String paymentType = request.getPaymentType();
		// cardCheckData is null here, so for M cards checkMGCard skips verifyMGCardData and runs
		// only the state, account and expiry checks.
		check(cardType, cardNo, null);
		ICCard icCard = icCardService.selectByCardNo(cardNo);
		// A card already in the enabled state returns without any write, so a repeated request
		// changes no dates and adds no life-cycle entry.
		if (CardStateEnum.ENABLE.getValue().equals(icCard.getCardState())) {
			return;
		}
		icCard.setCardState(CardStateEnum.ENABLE.getValue());
		icCard.setEnableTime(enableDate);
		icCard.setUpdateTime(DateUtil.getSysDate());
		icCard.setValidityStart(enableDate);
		// The validity end is the enable date plus the dictionary years of this card type, so a
		// value of 3 gives enableDate + 3 years. A missing or ambiguous entry throws before any write.
		icCard.setValidity(DateUtils.addYears(enableDate, getStartValidityEnd(cardType)));
		// The data source is set from cardType only here, after the reads above and before the
		// update and the flow access below.
		DynamicDataSource.setDataSource(cardType);
		icCardService.updateByPrimaryKeySelective(icCard);

		// Only mother cards have an enable flow row updated. Payment type and enable time come
		// from the request, and the operator is fixed at -1.
		if ("M".equals(cardType)) {
			CardEnableFlow cardEnableFlow = cardEnableFlowService
					.selectByCardNo(cardNo);
			cardEnableFlow.setPaymentType(paymentType);
			cardEnableFlow.setEnableTime(enableDate);
			cardEnableFlow.setOperator(new Long("-1"));
			cardEnableFlowService.updateByPrimaryKeySelective(cardEnableFlow);
		}

		// The life-cycle entry is written last, after the card and flow updates.
		insertTCardLifeCycle(icCard, CardStateEnum.ENABLE.getValue());
	}

	/**
	 * cardCheckData matters only for 'M'. The comparison is case-sensitive, so 'i' or null throws
	 * CardTypeException.
	 */
	private void check(String cardType, String cardNo, String cardCheckData) {
		// 启用副卡
		if ("I".equals(cardType)) {
			checkICCard(cardNo);
			// 启用母卡
		} else if ("M".equals(cardType)) {
			checkMGCard(cardCheckData, cardNo);
		} else {
			throw new CardTypeException();
		}
	}

	private void checkICCard(String cardNo) {
		ICCard icCard = icCardService.selectByCardNo(cardNo);
		// 验证卡片状态
		VerifyCardUtil.verifyCardStateForEnable(icCard);
		// 验证卡有效期
		VerifyCardUtil.verifyCardExpiryDate(icCard);

		// 帐户状态验证
		VerifyCardUtil.verifyAccountStatus(icCard);
	}

	private void checkMGCard(String cardCheckData, String cardNo) {
		if (StringUtils.isNotBlank(cardCheckData)) {
			VerifyCardUtil.verifyMGCardData(cardCheckData, cardNo);
		}
		ICCard icCard = icCardService.selectByCardNo(cardNo);
		// 验证卡片状态
		VerifyCardUtil.verifyCardStateForEnable(icCard);
		// 帐户状态验证
		VerifyCardUtil.verifyAccountStatus(icCard);

		// Any non-blank value other than '1', e.g. '0', skips the expiry check for mother cards
		// only, since checkICCard always runs it.
		String validateCardExpiryDate = PropertyUtil
				.getProperty("validateCardExpiryDate");
		// 未配置或配置为1时验证母卡有效期
		if (StringUtils.isBlank(validateCardExpiryDate)
				|| validateCardExpiryDate.equals("1")) {
			VerifyCardUtil.verifyCardExpiryDate(icCard);
		}

	}

	/**
	 * The map keys are case-sensitive and must match the mapper's column names: CardState,
	 * EnableTime, orgId, Validity, offBeforeAmount and offAfterAmount.
	 */
	private CardEnableInfoResponse getCardActiveInfo(Long stationID,
			String cardNo, int dbVersion, String cardType) {
		CardEnableInfoResponse response = new CardEnableInfoResponse();
		Map map = DynamicDataSource.getDataSource(cardEnableICDao,
				cardEnableMGDao).getCardActiveInfo(cardNo);
		String cardState = (String) map.get("CardState");
		// 母卡已启用时不能再次启用
		if ("M".equals(cardType)
				&& CardStateEnum.ENABLE.getValue().equals(cardState)) {
			Date enableTime = (Date) map.get("EnableTime");
			throw new CardEnabledException("1C", "卡已启用:启用日期"
					+ DateFormatUtils.format(enableTime, "yyyyMMdd"));
		}

		Long orgID = (Long) map.get("orgId");
		// Only M cards must belong to the requesting station. For example, orgId 12 with stationID
		// 15 throws EnableStationIncorrectException.
		if ("M".equals(cardType) && (orgID.longValue() != stationID.longValue())) {
			throw new EnableStationIncorrectException();
		}

		Date endDate = (Date) map.get("Validity");
		if (endDate != null) {
			response.setExpiredDate(endDate.getTime());
		} else { // 无有效期时按数据字典中的年限计算
			Map conditionMap = new HashMap();
			conditionMap.put("fieldType", "CARDPERIODOFVALIDITY");
			if ("I".equals(cardType)) {
				conditionMap.put("IDFieldValue", "2");
			} else {
				conditionMap.put("IDFieldValue", "1");
			}
			List<DataDictionary> dataDictionaries = dataDictionaryService
					.selectByConditions(conditionMap);
			if (dataDictionaries.size() > 0) {
				DataDictionary dataDictionary = dataDictionaries.get(0);
				String period = dataDictionary.getFieldStringValue();
				Date beginDate = DateUtil.getSysDate();
				// A period of '2' gives an expiry two years from the current system date. A
				// non-numeric value throws NumberFormatException.
				Date date = DateUtils.addYears(beginDate,
						Integer.valueOf(period));
				response.setExpiredDate(date.getTime());
			}
		}

		if ("I".equals(cardType) && endDate != null && endDate.before(new Date())) {
			throw new BusinessException("1D", "卡片已过有效期");
		}

		BigDecimal amountNoDiscount = (BigDecimal) map.get("offBeforeAmount");
		response.setAmountNoDiscount(amountNoDiscount);
		BigDecimal amountWithDiscount = (BigDecimal) map.get("offAfterAmount");
		response.setAmountWithDiscount(amountWithDiscount);

		response.setDbVersion(dbVersion);
		return response;

	}

	/**
	 * The customer is looked up only to take its orgID, so the card's custormID must match an
	 * existing customer row.
	 */
	public void insertTCardLifeCycle(ICCard icCard, String cardStatus) {
		CardLifeCycle cardLifeCycle = new CardLifeCycle();
		cardLifeCycle.setCardNo(icCard.getCardNo());
		Custorm custorm = customerService.selectByPrimaryKey(icCard
				.getCustormID());
		cardLifeCycle.setOrgID(custorm.getOrgID());
		cardLifeCycle.setCardStatus(cardStatus);
		cardLifeCycle.setActionTime(DateUtil.getSysDate());
		cardLifeCycleService.insert(cardLifeCycle);
	}

	public int getStartValidityEnd(String cardType) {
		Map queryConditions = new HashMap();
		queryConditions.put("fieldType", "CARDPERIODOFVALIDITY");
		queryConditions.put("IDFieldValue", "I".equals(cardType) ? "2" : "1");

		List<DataDictionary> dataDictionary = dataDictionaryService
				.selectByConditions(queryConditions);
		// Exactly one non-blank entry is accepted; zero entries, several, or a blank value throw
		// BusinessException '01'. A non-numeric value fails in parseInt.
		if (dataDictionary == null
				|| dataDictionary.size() != 1
				|| StringUtils.isBlank(dataDictionary.get(0)
						.getFieldStringValue())) {
			throw new BusinessException("01", "读取数据字典异常");
		}
		return Integer.parseInt(dataDictionary.get(0).getFieldStringValue());
	}

}
