/*
 * Prices fuel sale lines with discounts for a card customer. There are two paths: a point-of-sale
 * query that returns discounted lines, and an offline pass that stores a discount record for each
 * line that ends up cheaper. Both public methods switch the data source by card type and skip all
 * pricing when the customer has a matching no-discount record. Otherwise they fetch customer rules
 * and station rules with one shared condition map built from the oils, a weekday pattern and the
 * time of day. Each line is wrapped in a ConsumptionDiscountHelp holding same-code and
 * same-category totals, priced against each rule list in turn, and the lower amount wins, with
 * ties going to the customer rule.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.CustomerDiscountPayMapper;
import com.gartavik.fcomc.dao.CustomerUnDiscountMapper;
import com.gartavik.fcomc.dao.DiscountPayMapper;
import com.gartavik.fcomc.dao.OffineDiscountPayMapper;
import com.gartavik.fcomc.entity.CustomerDiscountPay;
import com.gartavik.fcomc.entity.CustomerUnDiscount;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.DiscountPay;
import com.gartavik.fcomc.entity.ExpandFlow;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.entity.OffineDiscountPay;
import com.gartavik.fcomc.entity.Oil;
import com.gartavik.fcomc.service.CustomerService;
import com.gartavik.fcomc.service.ICCardService;
import com.gartavik.fcomc.service.OilService;
import com.gartavik.fcomc.service.PreferentialPriceService;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.fcomc.util.ConsumptionDiscountHelp;
import com.gartavik.fcomc.util.DynamicDataSource;
import com.gartavik.fcomc.util.VerifyCardUtil;
import com.gartavik.posserver.entity.request.PreferentialPriceDetailsRequest;
import com.gartavik.posserver.entity.request.PreferentialPriceRequest;
import com.gartavik.posserver.entity.response.PreferentialPriceDetailsResponse;
import com.gartavik.posserver.entity.response.PreferentialPriceResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no state of its own beyond the injected collaborators; selectAllOil locks on this instance
 * while filling the shared oil cache.
 */
public class PreferentialPriceServiceImpl implements PreferentialPriceService{
	
	
	Logger logger = Logger.getLogger(PreferentialPriceServiceImpl.class);
	
	private static final String OIL_DETAIL_TOKENIZER = ":";//交易油品明细分隔符
	
	/**
	 * 单品单次销售量
	 */
	private static final int SINGLE_SALES_VOLUME = 1;
	/**
	 * 单品单次销售金额
	 */
	private static final int SINGLE_SALES_AMOUNT = 2;
	/**
	 * 单品累计销售量
	 */
	private static final int OVERALL_SALES_VOLUME = 3;
	/**
	 * 单品累计销售金额
	 */
	private static final int OVERALL_SALES_AMOUNT = 4;
	/**
	 * 单品分次加注销售量
	 */
	private static final int EACHFULL_SALES_VOLUME = 5;
	/**
	 * 单品分次加注销售金额
	 */
	private static final int EACHFULL_SALES_AMOUNT = 6;
	
	
	/**
	 * 折扣计量单位量
	 */
	private static final int UNIT_VOLUME = 1;
	/**
	 * 折扣计量单位额
	 */
	private static final int UNIT_AMOUNT = 2;
	/**
	 * 折扣单位-折扣 | 量
	 */
	private static final String DISCOUNT_UNIT_VOLUME_PERCENT = "1";
	/**
	 * 折扣单位-折扣额 | 量 
	 */
	private static final String DISCOUNT_UNIT_VOLUME_AMOUNT = "2";
	/**
	 * 折扣单位-折扣 | 额
	 */
	private static final String DISCOUNT_UNIT_AMOUNT_PERCENT = "3";
	/**
	 * 折扣单位-折扣额 | 额 
	 */
	private static final String DISCOUNT_UNIT_AMOUNT_AMOUNT = "4";
	
	@Resource
	CustomerDiscountPayMapper customerDiscountPayMapper;
	
	@Resource
	DiscountPayMapper discountPayMapper;
	
	@Resource
	CustomerService customerService;
	
	@Resource
	ICCardService icCardService;
	
	@Resource
	OilService oilService;
	
	@Resource
	CustomerUnDiscountMapper customerUnDiscountMapper;
	
	@Resource
	OffineDiscountPayMapper offineDiscountPayMapper;
	
	/**
	 * Holds the full oil list under the key built in selectAllOil; getOilCategory reads it on
	 * every call, so a stale entry gives stale oil categories.
	 */
	@Resource
	Cache infomationCache;

	/**
	 * Sets discountType 2 and echoes every line at its undiscounted price when a no-discount
	 * record applies. It sets 1 with one priced line per request detail when either rule list is
	 * non-empty, and 0 with an empty detail list otherwise. Response lines keep request order
	 * because every loop walks the same indices.
	 */
	@Override
	public PreferentialPriceResponse queryPreferentialPrice(Long orgID,PreferentialPriceRequest request) {
		//1.参数处理
		String cardNo = request.getCardNo();
		String cardType = request.getCardType();	
		// getTransactionTime is used as epoch milliseconds for the Date constructor.
		Date transactionTime = new Date(request.getTransactionTime());
		List<PreferentialPriceDetailsRequest> requestDetails = request.getDetails();
		
		PreferentialPriceResponse response = new PreferentialPriceResponse();	
		List<PreferentialPriceDetailsResponse> responseDetails = new ArrayList<PreferentialPriceDetailsResponse>();
		
		//2.校验IC卡
		//设置数据源
		DynamicDataSource.setDataSource(cardType);
		// The data source is set first so the card, customer and rule lookups all go to the
		// database chosen by the card type.
		ICCard icCard = icCardService.selectByCardNo(cardNo);
		VerifyCardUtil.verifyCardState(icCard);
		//如果卡处于正常状态
		Custorm custorm = customerService.selectByPrimaryKey(icCard.getCustormID());	
		
		//3.是否无优惠客户，如果是没有优惠，如果不是则继续查找优惠
		CustomerUnDiscount customerUnDiscount = getCustomerUnDiscount(custorm.getCustormID(),custorm.getCustormType(),transactionTime);
		// One matching no-discount record is enough; the customer and station rules are never
		// queried in this branch.
		if(customerUnDiscount!=null){
			logger.info("客户配置了无优惠规则,返回discountType为2");// 0无优惠 ，1有优惠 ，2有优惠没有参与
			response.setDiscountType(2);
			for (int i = 0; i < requestDetails.size(); i++) {
				PreferentialPriceDetailsRequest requestDetail = requestDetails.get(i);
				PreferentialPriceDetailsResponse responseDetail = new PreferentialPriceDetailsResponse();
				
				String oilCode = requestDetail.getOilCode();
				BigDecimal priceNoDiscount = requestDetail.getPriceNoDiscount();
				BigDecimal amountNoDiscount = requestDetail.getAmountNoDiscount();
				
				responseDetail.setOilCode(oilCode);
				responseDetail.setPriceWithDiscount(priceNoDiscount);
				responseDetail.setAmountWithDiscount(amountNoDiscount);
				// Rule ID 0 and type 0 mark a line priced without any rule, the same values the
				// rule branch uses when no rule matched.
				responseDetail.setDiscountPayRuleID(0L);
				responseDetail.setDiscountPayRuleType(0);
				responseDetails.add(responseDetail);
			}
			
		}else{
			//4.查询客户和油站的优惠规则
			String[] oils = new String[requestDetails.size()];
			// Collects each line's oil code, in line order, for the shared condition map.
			for (int i = 0; i < requestDetails.size(); i++) {
				oils[i] = requestDetails.get(i).getOilCode();
			}
			Calendar cal = Calendar.getInstance();
			cal.setTime(transactionTime);
			// Calendar counts Sunday as 1 up to Saturday as 7, so subtracting 1 gives Sunday 0 and
			// Monday 1; moving Sunday to 7 then makes Monday 1 through Sunday 7.
			int weekIndex = cal.get(Calendar.DAY_OF_WEEK) - 1; // 获取星期序号
			if (weekIndex == 0) {
			    weekIndex = 7;//系统中是0-6，这里要改为1-7
			}
			
			
			Map<String,Object> condition = new HashMap<String, Object>();
			condition.put("transactionTime", transactionTime);
			condition.put("oils", oils);
			// weekIndex-1 puts Monday at position 0 and Sunday at 6; a Wednesday gives weekIndex
			// 3, position 2 and the pattern "__1____".
			condition.put("discountWeeks", getDiscountWeeks(weekIndex-1));
			// Time of day as a 24-hour string, e.g. a sale at 2:05:09 pm gives "14:05:09".
			condition.put("discountTime", DateFormatUtils.format(transactionTime, "HH:mm:ss"));
			
			logger.info("获取客户单升降价优惠规则");
			// The same map is reused: customer keys go in first and station keys are added on top,
			// so the station query also receives customerID and customerType.
			condition.put("customerID", custorm.getCustormID());
			condition.put("customerType", custorm.getCustormType());
			//查询客户降价
			List<DiscountPay> custormDiscountPayList = getCustormDiscountPayList(condition);
			

			logger.info("获取油站单升降价优惠规则");
			condition.put("orgID", orgID);
			condition.put("industryID", custorm.getIndustryID());
			List<DiscountPay> orgDiscountPayList = getOrgDiscountPayList(condition);
			
			
			
			// One non-empty list is enough. The side with an empty or null list leaves each line
			// at its undiscounted price and amount with a null rule ID, which later maps to ID 0
			// and type 0.
			if((custormDiscountPayList != null && custormDiscountPayList.size() != 0) || (orgDiscountPayList != null && orgDiscountPayList.size() != 0)){
				response.setDiscountType(1);
			
				// Helper i corresponds to request detail i and carries the line's oil category
				// plus the totals over lines sharing its code or category.
				List<ConsumptionDiscountHelp> consumptionDiscountHelpList = convertRequestDetails(requestDetails);
				
				for (int i = 0; i < consumptionDiscountHelpList.size(); i++) {
					ConsumptionDiscountHelp cd = consumptionDiscountHelpList.get(i);
					BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
					logger.info("折前金额:" + amountNoDiscount);
					// getAmountWithDiscountSingle overwrites amount, price and rule ID on cd, so
					// the customer results must be copied out here before the station pass reuses
					// the same object.
					getAmountWithDiscountSingle(i,cd,custormDiscountPayList);
					Long custormDiscountPayRuleID = cd.getDiscountPayRuleID();
					BigDecimal custormAmountWithDiscount = cd.getAmountWithDiscount();
					BigDecimal custormPriceWithDiscount = cd.getPriceWithDiscount();
					logger.info("按客户优惠规则计算折后金额:" + custormAmountWithDiscount);

					// Station rules are applied to the same cd, replacing the customer values just
					// saved.
					getAmountWithDiscountSingle(i,cd,orgDiscountPayList);
					
					BigDecimal orgAmountWithDiscount = cd.getAmountWithDiscount();
					BigDecimal orgPriceWithDiscount = cd.getPriceWithDiscount();
					Long orgDiscountPayRuleID = cd.getDiscountPayRuleID();
					logger.info("按机构优惠规则计算折后金额:" + orgAmountWithDiscount);
					
					//折后金额相同时优先取客户规则
					if (custormAmountWithDiscount.compareTo(orgAmountWithDiscount) <= 0) {
						// The customer result wins when its amount is lower or equal. Customer
						// 285.00 against station 290.00 keeps the customer values with type 2,
						// while 295.00 against 290.00 keeps the station values with type 1.
						cd.setAmountWithDiscount(custormAmountWithDiscount);
						cd.setPriceWithDiscount(custormPriceWithDiscount);
						// A null rule ID means no customer rule matched, reported as ID 0 and type
						// 0 even when this side is chosen, e.g. when neither side matched and both
						// amounts equal the undiscounted amount.
						cd.setDiscountPayRuleID(custormDiscountPayRuleID==null ? 0L : custormDiscountPayRuleID);
						cd.setDiscountPayRuleType(custormDiscountPayRuleID==null ? 0 : 2);
					} else {
						cd.setAmountWithDiscount(orgAmountWithDiscount );
						cd.setPriceWithDiscount(orgPriceWithDiscount);
						cd.setDiscountPayRuleID(orgDiscountPayRuleID==null ? 0L : orgDiscountPayRuleID);
						cd.setDiscountPayRuleType(orgDiscountPayRuleID==null ? 0 : 1);
					}
				}
				
				
				// Bounded by requestDetails but read from the helper list; both have the same
				// length because convertRequestDetails builds one helper per detail.
				for (int i = 0; i < requestDetails.size(); i++) {
					PreferentialPriceDetailsResponse responseDetail = new PreferentialPriceDetailsResponse();
					
					String oilCode = consumptionDiscountHelpList.get(i).getOilCode();
					BigDecimal amountWithDiscount = consumptionDiscountHelpList.get(i).getAmountWithDiscount();
					BigDecimal priceWithDiscount = consumptionDiscountHelpList.get(i).getPriceWithDiscount();
					Integer discountPayRuleType = consumptionDiscountHelpList.get(i).getDiscountPayRuleType();
					Long discountPayRuleID = consumptionDiscountHelpList.get(i).getDiscountPayRuleID();
					
					responseDetail.setOilCode(oilCode);
					responseDetail.setPriceWithDiscount(priceWithDiscount);
					responseDetail.setAmountWithDiscount(amountWithDiscount);
					responseDetail.setDiscountPayRuleID(discountPayRuleID);
					responseDetail.setDiscountPayRuleType(discountPayRuleType);
					responseDetails.add(responseDetail);
				}
			}else {
				logger.info("客户优惠和油站优惠都没有相应规则,返回discountType为0");// 0无优惠 ，1有优惠 ，2有优惠没有参与
				// With no rule on either side, details stay empty, unlike the no-discount branch,
				// which echoes every line.
				response.setDiscountType(0);
				
			}
		}
		
		response.setDetails(responseDetails);
		
		return response;
	}

	
	
	/**
	 * Applies the same customer-versus-station choice to recorded offline lines and inserts an
	 * OffineDiscountPay for each line that comes out cheaper; nothing is returned. All inserts
	 * share one transaction, so a RuntimeException on a later line, such as an unsupported
	 * discount unit, rolls back the earlier inserts under Spring's default rollback rules.
	 */
	@Override
	@Transactional
	public void offlineConsumeDiscount(Long orgID,Long custormID,String cardType, Date transactionTime, List<ExpandFlow> expandFlowList) {
		
		//设置数据源
		DynamicDataSource.setDataSource(cardType);
		
		// Unlike the query path, no card is read or checked; the customer is loaded directly from
		// the given ID.
		Custorm custorm = customerService.selectByPrimaryKey(custormID);	
		
		//是否无优惠客户，如果是没有优惠，如果不是则继续查找优惠
		CustomerUnDiscount customerUnDiscount = getCustomerUnDiscount(custorm.getCustormID(),custorm.getCustormType(),transactionTime);
		// A no-discount record ends the method with nothing written.
		if(customerUnDiscount==null){
			String[] oils = new String[expandFlowList.size()];
			for (int i = 0; i < expandFlowList.size(); i++) {
				oils[i] = expandFlowList.get(i).getOilCode();
			}
			Calendar cal = Calendar.getInstance();
			cal.setTime(transactionTime);
			int weekIndex = cal.get(Calendar.DAY_OF_WEEK) - 1; // 获取星期序号
			if (weekIndex == 0) {
			    weekIndex = 7;//系统中是0-6，这里要改为1-7
			}
			
			
			Map<String,Object> condition = new HashMap<String, Object>();
			condition.put("transactionTime", transactionTime);
			condition.put("oils", oils);
			// Same weekday mapping as the query path: Monday fills position 0 and Sunday position
			// 6 of the pattern.
			condition.put("discountWeeks", getDiscountWeeks(weekIndex-1));
			condition.put("discountTime", DateFormatUtils.format(transactionTime, "HH:mm:ss"));
			
			logger.info("获取客户单升降价优惠规则");
			condition.put("customerID", custorm.getCustormID());
			condition.put("customerType", custorm.getCustormType());
			//查询客户降价
			List<DiscountPay> custormDiscountPayList = getCustormDiscountPayList(condition);
			

			logger.info("获取油站单升降价优惠规则");
			// Station keys are added on top of the customer keys already in the map.
			condition.put("orgID", orgID);
			condition.put("industryID", custorm.getIndustryID());
			List<DiscountPay> orgDiscountPayList = getOrgDiscountPayList(condition);
			
			logger.info("获取客户单升降价优惠规则");
			
			// Returns before any helper is built, so no oil list is loaded and nothing is inserted
			// when neither side has rules.
			if((custormDiscountPayList == null || custormDiscountPayList.size() == 0) && (orgDiscountPayList == null || orgDiscountPayList.size() == 0) ){
				logger.info("客户优惠和油站优惠都没有相应规则,返回discountType为0");
				return;
			}
			
			// Helper i corresponds to flow i; quantity comes from the flow's refueling volume.
			List<ConsumptionDiscountHelp> consumptionDiscountHelpList = convertExpandFlowList(expandFlowList);
			
			for (int i = 0; i < consumptionDiscountHelpList.size(); i++) {
				ConsumptionDiscountHelp cd = consumptionDiscountHelpList.get(i);
				BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
				logger.info("折前金额:" + amountNoDiscount);
				// The customer values are read off cd right after this call because the station
				// pass below overwrites them.
				getAmountWithDiscountSingle(i,cd,custormDiscountPayList);
				Long custormDiscountPayRuleID = cd.getDiscountPayRuleID();
				BigDecimal custormAmountWithDiscount = cd.getAmountWithDiscount();
				BigDecimal custormPriceWithDiscount = cd.getPriceWithDiscount();
				
				logger.info("按客户优惠规则计算折后金额:" + custormAmountWithDiscount);

				getAmountWithDiscountSingle(i,cd,orgDiscountPayList);
				
				Long orgDiscountPayRuleID = cd.getDiscountPayRuleID();
				BigDecimal orgAmountWithDiscount = cd.getAmountWithDiscount();
				BigDecimal orgPriceWithDiscount = cd.getPriceWithDiscount();
				logger.info("按机构优惠规则计算折后金额:" + orgAmountWithDiscount);
				
				// Equal amounts keep the customer side, as in the query path.
				if (custormAmountWithDiscount.compareTo(orgAmountWithDiscount) <= 0) {
					cd.setAmountWithDiscount(custormAmountWithDiscount);
					cd.setPriceWithDiscount(custormPriceWithDiscount);
					cd.setDiscountPayRuleID(custormDiscountPayRuleID==null ? 0L : custormDiscountPayRuleID);
					cd.setDiscountPayRuleType(custormDiscountPayRuleID==null ? 0 : 2);
				} else {
					cd.setAmountWithDiscount(orgAmountWithDiscount );
					cd.setPriceWithDiscount(orgPriceWithDiscount);
					cd.setDiscountPayRuleID(orgDiscountPayRuleID==null ? 0L : orgDiscountPayRuleID );
					cd.setDiscountPayRuleType(orgDiscountPayRuleID==null ? 0 : 1);
				}
				
				//有优惠时记录离线优惠流水
				if(expandFlowList.get(i).getAmount().compareTo(cd.getAmountWithDiscount())>0){
					// A record is written only when the flow's recorded amount is strictly greater
					// than the chosen discounted amount: 300.00 against 285.00 writes one, 300.00
					// against 300.00 does not.
					OffineDiscountPay offineDiscountPay = buildOffineDiscountPay(custormID,cd,expandFlowList.get(i));
					offineDiscountPayMapper.insertSelective(offineDiscountPay);
				}
				
					
			}
			
			
		}
		
	}
	
	/**
	 * Pairs the discounted price and amount from the helper with the undiscounted price and amount
	 * from the flow, plus the flow's identifiers, volume and filling time. Every record starts
	 * with status 0, the not-settled daily flag and null employee and in-charge flow IDs; the
	 * upload time is the moment of building.
	 */
	private OffineDiscountPay buildOffineDiscountPay(Long custormID,ConsumptionDiscountHelp cd,ExpandFlow expandFlow){
		OffineDiscountPay offineDiscountPay = new OffineDiscountPay();
		offineDiscountPay.setOilPrices(cd.getPriceWithDiscount());
		offineDiscountPay.setPriceNoDiscount(expandFlow.getOilPrices());
		
		offineDiscountPay.setAmount(cd.getAmountWithDiscount());
		offineDiscountPay.setAmountNoDiscount(expandFlow.getAmount());
		offineDiscountPay.setRefueling(expandFlow.getRefueling());
		offineDiscountPay.setCardNo(expandFlow.getCardNo());
		offineDiscountPay.setCustormID(custormID);
		offineDiscountPay.setDailySettleFlag(Constant.DAILY_SETTLED_NO);
		// Every offline discount record carries this fixed deduction type.
		offineDiscountPay.setDeductionType("20");
		offineDiscountPay.setEmployeeID(null);
		offineDiscountPay.setExpandFlowID(expandFlow.getExpandFlowID());
		offineDiscountPay.setFillingTime(expandFlow.getFillingTime());
		offineDiscountPay.setInChargeFlowID(null);
		offineDiscountPay.setListNo(expandFlow.getListNo());
		offineDiscountPay.setOilID(expandFlow.getOilID());
		offineDiscountPay.setOrgID(expandFlow.getOrgID());
		offineDiscountPay.setStatus(0);
		offineDiscountPay.setUploadTime(new Date());
		// In the offline path the rule ID and type were already set to 0 when no rule matched, so
		// neither is null here.
		offineDiscountPay.setDiscountPayRuleID(cd.getDiscountPayRuleID());
		offineDiscountPay.setDiscountPayRuleType(cd.getDiscountPayRuleType());
		return offineDiscountPay;
	}
	
	/**
	 * Scans the cached oil list and returns the oilTypeID of the first oil whose limitOilNo equals
	 * the code. An unknown code yields "", so all unknown codes in one sale share the same empty
	 * category in the converters below.
	 */
	private String getOilCategory(String oilCode) {
		//查询油品分类，
		List<Oil> oilList = selectAllOil();
		for (int i = 0; i < oilList.size(); i++) {
			Oil oil = oilList.get(i);
			if(oilCode.equals(oil.getLimitOilNo())){
				return oil.getOilTypeID();
			}
		}
		return "";
	}
	
	/**
	 * Returns the first matching no-discount record for the customer at the given time, or null
	 * when the mapper returns null or an empty list; which row comes first depends on the mapper's
	 * query.
	 */
	private CustomerUnDiscount getCustomerUnDiscount(Long custormID, String custormType, Date transactionTime) {
		CustomerUnDiscount customerUnDiscount = null;
		Map<String,Object> condition = new HashMap<String, Object>();
		condition.put("fleetCustomerId", custormID);
		condition.put("fleetCustomerType", custormType);
		condition.put("transactionTime", transactionTime);
		List<CustomerUnDiscount> list = customerUnDiscountMapper.selectByCondition(condition);
		if (list != null && list.size() > 0) {
			customerUnDiscount = list.get(0);
		}
		return customerUnDiscount;
	}
	
	/**
	 * Same lookup shape as getCustomerUnDiscount against the customer discount mapper, giving the
	 * first row or null.
	 */
	private CustomerDiscountPay getCustomerDiscount(Long custormID, String custormType, Date transactionTime) {
		CustomerDiscountPay customerDiscountPay = null;
		Map<String,Object> condition = new HashMap<String, Object>();
		condition.put("fleetCustomerId", custormID);
		condition.put("fleetCustomerType", custormType);
		condition.put("transactionTime", transactionTime);
		List<CustomerDiscountPay> list = customerDiscountPayMapper.selectByCondition(condition);
		if (list != null && list.size() > 0) {
			customerDiscountPay = list.get(0);
		}
		return customerDiscountPay;
	}
	
	
	
	
	/**
	 * Fetches rules by payRuleID alone; the list made on the first line is replaced by the
	 * mapper's result, which is returned as is.
	 */
	private List<DiscountPay> getDiscountPayList(String payRuleID) {
		List<DiscountPay> discountPayList = new ArrayList<DiscountPay>();
		Map<String,Object> condition = new HashMap<String, Object>();
		condition.put("payRuleID", payRuleID);
		discountPayList = discountPayMapper.selectByCondition(condition);
		return discountPayList;
	}
	/**
	 * Returns the mapper's list directly; callers test it for both null and empty.
	 */
	private List<DiscountPay> getCustormDiscountPayList(Map<String, Object> condition) {
		List<DiscountPay> discountPayList = new ArrayList<DiscountPay>();
		
		discountPayList = discountPayMapper.queryDiscountPayList(condition);
		return discountPayList;
	}
	/**
	 * Station-side counterpart; the condition it receives also holds the customer keys added
	 * earlier.
	 */
	private List<DiscountPay> getOrgDiscountPayList(Map<String, Object> condition) {
		List<DiscountPay> discountPayList = new ArrayList<DiscountPay>();
		
		discountPayList = discountPayMapper.queryOrgDiscountPayList(condition);
		return discountPayList;
	}
	
	/**
	 * Computes only a discounted amount, with no price or rule ID. Its cumulative modes work over
	 * all lines sharing the oil code or category rather than this line alone. index is the line's
	 * position in the sale and is used to find its share when a group discount is split. The first
	 * rule whose oil and threshold match decides the result.
	 */
	private BigDecimal getAmountWithDiscount(int index,ConsumptionDiscountHelp cd, List<DiscountPay> discountPayList) {
		
		
		// Copied through toString so the default result has the value and scale of the
		// undiscounted amount.
		BigDecimal amountWithDiscount = new BigDecimal(cd.getAmountNoDiscount().toString());
		
		if(discountPayList!=null && discountPayList.size()>0){
			for (int i = 0; i < discountPayList.size(); i++) {
				DiscountPay discountPay = discountPayList.get(i);
				
				logger.debug("优惠规则:" + 
						"油品[" + discountPay.getOilTypeId() + "]" +
						",优惠模式[" + discountPay.getDiscountMode() + "]" +
						",阈值[" + discountPay.getThresholdMin() + "]" +
						",优惠额[" + discountPay.getDiscountQuotas() + "]" +
						",优惠计量单位[" + discountPay.getDiscountUnit() + "]");
				
				String oilCode = cd.getOilCode();
				String oilTypeID = cd.getOilTypeID();
				
				// A rule applies when its oil ID equals either the line's exact code or its
				// category; the first rule in list order that also meets its threshold wins.
				if(discountPay.getOilTypeId().equals(oilCode) || discountPay.getOilTypeId().equals(oilTypeID)){
					
					//单品单次
					if(discountPay.getDiscountMode()==SINGLE_SALES_VOLUME && cd.getQuantity().compareTo(discountPay.getThresholdMin())>-1  ){	
						//折后价=折前价*(1-折让系数/100)
						amountWithDiscount = calculatePrice(discountPay.getDiscountUnit(), discountPay.getDiscountQuotas(),cd.getPriceNoDiscount()).multiply(cd.getQuantity());
						// Modes 1 and 2 differ only in what meets the threshold, quantity or
						// undiscounted amount; both multiply the per-unit discounted price by
						// quantity.
						break;
					}else if(discountPay.getDiscountMode()==SINGLE_SALES_AMOUNT && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMin())>-1 ){
						amountWithDiscount = calculatePrice(discountPay.getDiscountUnit(), discountPay.getDiscountQuotas(),cd.getPriceNoDiscount()).multiply(cd.getQuantity());
						break;
					}else if(discountPay.getDiscountMode()==OVERALL_SALES_VOLUME){
						BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
						BigDecimal sumQuantity = null;
						BigDecimal sumAmountNoDiscount = null;
						BigDecimal discountAmount = null;
						List<Integer> tempList = null;
						
						// An oil ID equal to the exact code selects the same-code totals and
						// indices; otherwise the rule matched by category and the category group
						// is used.
						if(discountPay.getOilTypeId().equals(oilCode)){
							sumQuantity = cd.getSmallCategoryQuantity();
							sumAmountNoDiscount = cd.getSmallCategoryAmount();
							tempList = cd.getSmallCategoryList();
						}else{
							sumQuantity = cd.getBigCategoryQuantity();
							sumAmountNoDiscount = cd.getBigCategoryAmount();
							tempList = cd.getBigCategoryList();
						}
						
						// The threshold is checked on the group's total quantity: lines of 15 and
						// 10 together meet a threshold of 20 though neither does alone. When it is
						// not met, there is no break, so later rules still get a turn.
						if(sumQuantity.compareTo(discountPay.getThresholdMin())>-1){
							
							if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT)){//折扣单位为：元，减额
								discountAmount = discountPay.getDiscountQuotas();
							}else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_PERCENT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_PERCENT)){//折扣单位为：折，就需要折扣率，
								// The percentage is taken on the group's total amount; dividing by
								// 100 always terminates, so no scale or rounding mode is needed.
								discountAmount = sumAmountNoDiscount.multiply(discountPay.getDiscountQuotas()).divide(new BigDecimal("100"));
								
							}
							
							int tempListSize = tempList.size();
							// A group of one takes the whole discount.
							if(tempListSize==1){
								amountWithDiscount = amountNoDiscount.subtract(discountAmount);
								break;
							}
							
							//多条同类明细时平均分摊优惠额，最后一条承担余数
							BigDecimal avgDiscountAmount = discountAmount.divide(new BigDecimal(String.valueOf(tempListSize)),2,RoundingMode.HALF_UP);
							// tempDiscountAmount tracks what is left to hand out while the loop
							// walks the group up to this line. For 10.00 over three lines, the
							// average is 3.33: members 0 and 1 take 3.33 each and the last takes
							// the remaining 3.34, so the shares add to 10.00.
							BigDecimal tempDiscountAmount = new BigDecimal(discountAmount.toString());
							for (int j = 0; j < tempListSize; j++) {
								if(j==tempListSize-1){
									amountWithDiscount = amountNoDiscount.subtract(tempDiscountAmount);
								}else{
									amountWithDiscount = amountNoDiscount.subtract(avgDiscountAmount);
								}
								tempDiscountAmount = tempDiscountAmount.subtract(avgDiscountAmount);
								
								// The list holds boxed Integers compared with an int, which
								// unboxes, so this is a numeric comparison.
								if(tempList.get(j) == index){
									break;
								}
							}
							// Leaves the rule loop once the group discount has been applied to
							// this line.
							break;
						}
					}else if(discountPay.getDiscountMode()==OVERALL_SALES_AMOUNT){
						BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
						BigDecimal sumAmountNoDiscount = null;
						BigDecimal discountAmount = null;
						List<Integer> tempList = null;
						
						if(discountPay.getOilTypeId().equals(oilCode)){
							sumAmountNoDiscount = cd.getSmallCategoryAmount();
							tempList = cd.getSmallCategoryList();
						}else{
							sumAmountNoDiscount = cd.getBigCategoryAmount();
							tempList =cd.getBigCategoryList();
						}
						
						// Same as mode 3, but the threshold is on the group's total undiscounted
						// amount.
						if(sumAmountNoDiscount.compareTo(discountPay.getThresholdMin())>-1){
							if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT) ){//折扣单位为：元，减额
								discountAmount = discountPay.getDiscountQuotas();
							}else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_PERCENT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_PERCENT)){//折扣单位为：折，就需要折扣率，
								discountAmount = sumAmountNoDiscount.multiply(discountPay.getDiscountQuotas()).divide(new BigDecimal("100"));
								
							}
							
							int tempListSize = tempList.size();
							if(tempListSize==1){
								amountWithDiscount = amountNoDiscount.subtract(discountAmount);
								break;
							}
							// The group discount is split across members as in mode 3, with the
							// last member taking what remains.
							BigDecimal avgDiscountAmount = discountAmount.divide(new BigDecimal(String.valueOf(tempListSize)),2);
							BigDecimal tempDiscountAmount = new BigDecimal(discountAmount.toString());
							
							for (int j = 0; j < tempListSize; j++) {
								if(j==tempListSize-1){
									amountWithDiscount = amountNoDiscount.subtract(tempDiscountAmount);
								}else{
									amountWithDiscount = amountNoDiscount.subtract(avgDiscountAmount);
								}
								tempDiscountAmount = tempDiscountAmount.subtract(avgDiscountAmount);
								if(tempList.get(j) == index){
									break;
								}
							}
							break;
						}
					}
				}
				
			}
		}else{
			// An empty or null list leaves the amount unchanged.
			logger.info("优惠规则列表为空,退出优惠计算,折后金额等于折前金额");
		}
		
		// The result is always rounded to two decimals, half up.
		return amountWithDiscount.setScale(2, RoundingMode.HALF_UP);
	}
	
	/**
	 * Returns the per-unit price after one rule's discount, at six decimals rounded half up. Units
	 * "1" and "3" treat the quota as a percentage off; units "2" and "4" treat it as a fixed
	 * amount off per unit. Price 7.50 gives 7.125000 with a 5 percent quota, or 7.200000 with a
	 * 0.30 amount quota. Any other unit, null included, reaches the exception because the
	 * constants call equals.
	 */
	private BigDecimal calculatePrice(String discountUnit,BigDecimal discountQuotas,BigDecimal priceNoDiscount) {
		
		BigDecimal hundred = new BigDecimal("100");
		if(DISCOUNT_UNIT_VOLUME_PERCENT.equals(discountUnit)){
			//量,折
			return priceNoDiscount.multiply(hundred.subtract(discountQuotas)).divide(hundred).setScale(6, RoundingMode.HALF_UP);
		}else if(DISCOUNT_UNIT_VOLUME_AMOUNT.equals(discountUnit)){
			//量，额
			return priceNoDiscount.subtract(discountQuotas).setScale(6, RoundingMode.HALF_UP);
		}else if(DISCOUNT_UNIT_AMOUNT_PERCENT.equals(discountUnit)){
			//额，折
			return priceNoDiscount.multiply(hundred.subtract(discountQuotas)).divide(hundred).setScale(6, RoundingMode.HALF_UP);
		}else if(DISCOUNT_UNIT_AMOUNT_AMOUNT.equals(discountUnit)){
			//额，额
			return priceNoDiscount.subtract(discountQuotas).setScale(6, RoundingMode.HALF_UP);
		}else{
			throw new RuntimeException("优惠计算异常,未知的优惠单位:"+discountUnit);
		}
		
		
	}
	
	/**
	 * Returns the oil list from the cache, loading it with oilService.selectAll on a miss. The key
	 * joins this class's name with this method's name from the current stack, so it is the same on
	 * every call. The lookup and the put happen under a lock on this instance, so concurrent
	 * misses through one instance load the list once.
	 */
	private List<Oil> selectAllOil(){
		String className = Thread.currentThread().getStackTrace()[1].getClassName();		//获取类名
		String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();		//获取方法名
		String cacheKey = className + "." + methodName;
		
		Element element = null;
		synchronized (this) {
			element = infomationCache.get(cacheKey);
			if (element == null) {												// 如果未获取到数据, 查询后放入缓存
				List<Oil> list = oilService.selectAll();
				// The cast requires the loaded list's runtime type to be Serializable; otherwise a
				// ClassCastException is thrown before anything is cached.
				element = new Element(cacheKey, (Serializable) list);
				infomationCache.put(element);
				logger.info("创建缓存key:" + cacheKey);
			}
		}
		List<Oil> list = (List<Oil>) element.getValue();			//返回结果
		return list;
	}
	
	
	private List<ConsumptionDiscountHelp> convertRequestDetails(List<PreferentialPriceDetailsRequest> requestDetails) {
		List<ConsumptionDiscountHelp> consumptionDiscountHelpList = new ArrayList<ConsumptionDiscountHelp>();
		for (int i = 0; i < requestDetails.size(); i++) {
			PreferentialPriceDetailsRequest request = requestDetails.get(i);
			
			String oilCode = request.getOilCode();
			String oilTypeID= getOilCategory(oilCode);
			
			
			ConsumptionDiscountHelp cd = new ConsumptionDiscountHelp();
			cd.setOilCode(oilCode);
			cd.setOilTypeID(oilTypeID);
			cd.setPriceNoDiscount(request.getPriceNoDiscount());
			cd.setAmountNoDiscount(request.getAmountNoDiscount());
			cd.setQuantity(request.getQuantity());
			
			// The sums start at zero so the scan can add every member, including this line.
			cd.setSmallCategoryAmount(new BigDecimal("0"));
			cd.setSmallCategoryQuantity(new BigDecimal("0"));
			cd.setBigCategoryAmount(new BigDecimal("0"));
			cd.setBigCategoryQuantity(new BigDecimal("0"));
			
			for (int j = 0; j < requestDetails.size(); j++) {
				PreferentialPriceDetailsRequest temp = requestDetails.get(j);
				
				if(oilCode.equals(temp.getOilCode())){//小类油号相等
					cd.setSmallCategoryAmount(cd.getSmallCategoryAmount().add(temp.getAmountNoDiscount()));
					cd.setSmallCategoryQuantity(cd.getSmallCategoryQuantity().add(temp.getQuantity()));
					cd.getSmallCategoryList().add(j);
				}
				
				// Since unknown codes get the category "", two unknown codes land in one category
				// group.
				if(oilTypeID.equals(getOilCategory(temp.getOilCode()))){//大类油号相等
					cd.setBigCategoryAmount(cd.getBigCategoryAmount().add(temp.getAmountNoDiscount()));
					cd.setBigCategoryQuantity(cd.getBigCategoryQuantity().add(temp.getQuantity()));
					cd.getBigCategoryList().add(j);
				}
			}
			consumptionDiscountHelpList.add(cd);
		}
		
		return consumptionDiscountHelpList;
		
	}

	/**
	 * Same grouping as convertRequestDetails over offline flows, reading the undiscounted price
	 * and amount from the flow and using refueling as the quantity.
	 */
	private List<ConsumptionDiscountHelp> convertExpandFlowList(List<ExpandFlow> expandFlowList) {
		List<ConsumptionDiscountHelp> consumptionDiscountHelpList = new ArrayList<ConsumptionDiscountHelp>();
		for (int i = 0; i < expandFlowList.size(); i++) {
			ExpandFlow expandFlow = expandFlowList.get(i);
			
			String oilCode = expandFlow.getOilCode();
			String oilTypeID= getOilCategory(oilCode);
			
			
			ConsumptionDiscountHelp cd = new ConsumptionDiscountHelp();
			cd.setOilCode(oilCode);
			cd.setOilTypeID(oilTypeID);
			cd.setPriceNoDiscount(expandFlow.getPriceNoDiscount());
			cd.setAmountNoDiscount(expandFlow.getAmountNoDiscount());
			cd.setQuantity(expandFlow.getRefueling());
			
			cd.setSmallCategoryAmount(new BigDecimal("0"));
			cd.setSmallCategoryQuantity(new BigDecimal("0"));
			cd.setBigCategoryAmount(new BigDecimal("0"));
			cd.setBigCategoryQuantity(new BigDecimal("0"));
			
			for (int j = 0; j < expandFlowList.size(); j++) {
				ExpandFlow temp = expandFlowList.get(j);
				
				if(oilCode.equals(temp.getOilCode())){//小类油号相等
					cd.setSmallCategoryAmount(cd.getSmallCategoryAmount().add(temp.getAmountNoDiscount()));
					cd.setSmallCategoryQuantity(cd.getSmallCategoryQuantity().add(temp.getRefueling()));
					cd.getSmallCategoryList().add(j);
				}
				
				if(oilTypeID.equals(getOilCategory(temp.getOilCode()))){//大类油号相等
					cd.setBigCategoryAmount(cd.getBigCategoryAmount().add(temp.getAmountNoDiscount()));
					cd.setBigCategoryQuantity(cd.getBigCategoryQuantity().add(temp.getRefueling()));
					cd.getBigCategoryList().add(j);
				}
			}
			consumptionDiscountHelpList.add(cd);
		}
		
		return consumptionDiscountHelpList;
		
	}
	
	/**
	 * Prices one line against one rule list. It writes the discounted amount, the discounted price
	 * (both to two decimals) and the matched rule's payFlowId back into cd. With no match, or an
	 * empty or null list, the undiscounted values are written with a null rule ID. Rules are tried
	 * in list order; the first whose oil ID and mode threshold both match is applied, and each
	 * mode here looks only at this line's own quantity and amount.
	 */
	private void getAmountWithDiscountSingle(int index,ConsumptionDiscountHelp cd, List<DiscountPay> discountPayList) {
		
		
		// Defaults copied so a line that matches no rule keeps its original amount and price.
		BigDecimal amountWithDiscount = new BigDecimal(cd.getAmountNoDiscount().toString());
		BigDecimal priceWithDiscount = new BigDecimal(cd.getPriceNoDiscount().toString());
		
		Long payFlowId = null;
		
		if(discountPayList!=null && discountPayList.size()>0){
			for (int i = 0; i < discountPayList.size(); i++) {
				DiscountPay discountPay = discountPayList.get(i);
				
				logger.debug("优惠规则:" + 
						"油品[" + discountPay.getOilTypeId() + "]" +
						",优惠模式[" + discountPay.getDiscountMode() + "]" +
						",阈值[" + discountPay.getThresholdMin() + "]" +
						",优惠额[" + discountPay.getDiscountQuotas() + "]" +
						",优惠计量单位[" + discountPay.getDiscountUnit() + "]");
				
				String oilCode = cd.getOilCode();
				String oilTypeID = cd.getOilTypeID();
				
				if(discountPay.getOilTypeId().equals(oilCode) || discountPay.getOilTypeId().equals(oilTypeID)){
					
					//单品单次
					if(discountPay.getDiscountMode()==SINGLE_SALES_VOLUME && cd.getQuantity().compareTo(discountPay.getThresholdMin())>-1  ){
						//每升优惠金额+优惠后的价格 = 原价
						//1.优惠价格
						//优惠价=折前价*(1-折让系数/100)
						priceWithDiscount = calculatePrice(discountPay.getDiscountUnit(), discountPay.getDiscountQuotas(),cd.getPriceNoDiscount());
						//2.优惠金额=(原价-优惠价格）x 加油量
						BigDecimal discountPrice = cd.getPriceNoDiscount().subtract(priceWithDiscount);
						// Example: price 7.50, 5 percent, 40 units, amount 300.00 gives a
						// discounted price of 7.125000 and a per-unit saving of 0.375000. Times
						// 40, that is 15.00 after rounding, so the amount is 285.00.
						BigDecimal discountAmount = discountPrice.multiply(cd.getQuantity());
						amountWithDiscount = cd.getAmountNoDiscount().subtract(discountAmount.setScale(2,RoundingMode.HALF_UP));
						payFlowId = discountPay.getPayFlowId();
						
						break;
						
					}else if(discountPay.getDiscountMode()==SINGLE_SALES_AMOUNT && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMin())>-1 ){
						//每升优惠金额+优惠后的价格 = 原价
						
						//1.优惠价格
						//优惠价=折前价*(1-折让系数/100)
						priceWithDiscount = calculatePrice(discountPay.getDiscountUnit(), discountPay.getDiscountQuotas(),cd.getPriceNoDiscount());
						//2.优惠金额=(原价-优惠价格）x 加油量
						BigDecimal discountPrice = cd.getPriceNoDiscount().subtract(priceWithDiscount);
						// Mode 2 computes exactly like mode 1; only the threshold, the line's
						// undiscounted amount, differs.
						BigDecimal discountAmount = discountPrice.multiply(cd.getQuantity());
						amountWithDiscount = cd.getAmountNoDiscount().subtract(discountAmount.setScale(2,RoundingMode.HALF_UP));
						payFlowId = discountPay.getPayFlowId();
						break;
					}else if(discountPay.getDiscountMode()==OVERALL_SALES_VOLUME && cd.getQuantity().compareTo(discountPay.getThresholdMin())>-1){
						BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
						BigDecimal discountAmount = null;
							
							if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT)){//折扣单位为：元，减额
								discountAmount = discountPay.getDiscountQuotas();
							}else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_PERCENT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_PERCENT)){//折扣单位为：折，就需要折扣率，
								discountAmount = amountNoDiscount.multiply(discountPay.getDiscountQuotas()).divide(new BigDecimal("100"));
								
							}
							//1.优惠价格
							amountWithDiscount = amountNoDiscount.subtract(discountAmount.setScale(2,RoundingMode.HALF_UP));
							priceWithDiscount = amountWithDiscount.divide(cd.getQuantity(), 6,RoundingMode.HALF_UP);//取到元为小数点左边，右侧留6为小数点
							payFlowId = discountPay.getPayFlowId();
							break;
					}else if(discountPay.getDiscountMode()==OVERALL_SALES_AMOUNT && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMin())>-1){
						BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
						BigDecimal discountAmount = null;
						
							if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT) ){//折扣单位为：元，减额
								discountAmount = discountPay.getDiscountQuotas();
							}else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_PERCENT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_PERCENT)){//折扣单位为：折，就需要折扣率，
								discountAmount = amountNoDiscount.multiply(discountPay.getDiscountQuotas()).divide(new BigDecimal("100"));
								
							}
							
							//1.优惠价格
							amountWithDiscount = amountNoDiscount.subtract(discountAmount.setScale(2,RoundingMode.HALF_UP));
							priceWithDiscount = amountWithDiscount.divide(cd.getQuantity(), 6,RoundingMode.HALF_UP);//取到元为小数点左边，右侧留6为小数点
							payFlowId = discountPay.getPayFlowId();
							break;
					}else if(discountPay.getDiscountMode()==EACHFULL_SALES_VOLUME && cd.getQuantity().compareTo(discountPay.getThresholdMin())>-1){	
						BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
						BigDecimal discountAmount = null;
						
						if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT)){
							//如果设置了阈值上限，判断当前数，超过上限的取上限进行优惠,没有超过的按当前数除以阈值取整的优惠
							if(discountPay.getThresholdMax()!=null && cd.getQuantity().compareTo(discountPay.getThresholdMax())>-1){
								// When thresholdMax is set and reached, steps are counted on
								// thresholdMax instead, capping the discount. With min 20, max 40
								// and quota 5, quantity 45 counts 40/20 = 2 steps for 10.00, while
								// quantity 35 counts 1 step for 5.00.
								discountAmount = discountPay.getDiscountQuotas().multiply(discountPay.getThresholdMax().divideToIntegralValue(discountPay.getThresholdMin()));
							}else{
								discountAmount = discountPay.getDiscountQuotas().multiply(cd.getQuantity().divideToIntegralValue(discountPay.getThresholdMin()));
							}
							
							//1.优惠价格
							amountWithDiscount = amountNoDiscount.subtract(discountAmount.setScale(2,RoundingMode.HALF_UP));
							priceWithDiscount = amountWithDiscount.divide(cd.getQuantity(), 6,RoundingMode.HALF_UP);//取到元为小数点左边，右侧留6为小数点
							payFlowId = discountPay.getPayFlowId();
							break;
							
						}else{
							// Any unit other than "4" aborts the whole pricing call rather than
							// skipping this rule.
							throw new RuntimeException("不支持的优惠计量单位");
						}
						
						
					}else if(discountPay.getDiscountMode()==EACHFULL_SALES_AMOUNT && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMin())>-1){	
						// Mode 6 steps on the line amount: 350.00 with min 100 and quota 10 gives
						// 3 steps and 30.00 off, or 2 steps and 20.00 with a max of 200.
						BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
						BigDecimal discountAmount = null;
						if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT)){
							//如果设置了阈值上限，判断当前数，超过上限的取上限进行优惠,没有超过的按当前数除以阈值取整的优惠
							if(discountPay.getThresholdMax()!=null && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMax())>-1){
								discountAmount = discountPay.getDiscountQuotas().multiply(discountPay.getThresholdMax().divideToIntegralValue(discountPay.getThresholdMin()));
							}else{
								discountAmount = discountPay.getDiscountQuotas().multiply(amountNoDiscount.divideToIntegralValue(discountPay.getThresholdMin()));
							}
							
							//1.优惠价格
							amountWithDiscount = amountNoDiscount.subtract(discountAmount.setScale(2,RoundingMode.HALF_UP));
							priceWithDiscount = amountWithDiscount.divide(cd.getQuantity(), 6,RoundingMode.HALF_UP);//取到元为小数点左边，右侧留6为小数点
							payFlowId = discountPay.getPayFlowId();
							break;
							
						}else{
							throw new RuntimeException("不支持的优惠计量单位");
						}
						
						
					}
					
					
				}
				
			}
		}else{
			logger.info("优惠规则列表为空,退出优惠计算,折后金额等于折前金额");
		}
		
		// The price is stored at two decimals, so 7.125000 becomes 7.13 even though the amount was
		// computed from the unrounded price.
		cd.setAmountWithDiscount(amountWithDiscount.setScale(2, RoundingMode.HALF_UP));
		cd.setPriceWithDiscount(priceWithDiscount.setScale(2, RoundingMode.HALF_UP));
		// Null when nothing matched; both public methods turn null into rule ID 0 and type 0.
		cd.setDiscountPayRuleID(payFlowId);
		
	}
	
	/**
	 * Builds a seven-character pattern of underscores with "1" at the given zero-based position; 6
	 * gives "______1". Both callers pass 0 through 6.
	 */
	private static String getDiscountWeeks(int weekIndex){
		
		StringBuffer buffer = new StringBuffer("_______");//每一位代表一天，“_”匹配任意字符
	    buffer.replace(weekIndex, weekIndex+1, "1");//当天所在位置置为“1”
	    
	    
	    return buffer.toString();
	}
	
}
