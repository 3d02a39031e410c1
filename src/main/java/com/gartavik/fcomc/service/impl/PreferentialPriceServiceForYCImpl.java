/*
 * Prices fuel transaction lines for a card customer, either answering a POS price query or
 * recording discount rows for offline consumption flows. Both public methods select the data
 * source by card type, load the customer, and skip all discounting when a no-discount rule covers
 * the transaction time. Otherwise they build one shared condition map, query customer rules and
 * then organisation rules, wrap each line in a ConsumptionDiscountHelp, price it under each list
 * with getAmountWithDiscountSingle, and keep the smaller result. Oil category lookups read an oil
 * list held in infomationCache.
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
 * Stateless apart from the injected collaborators and the shared cache, so one instance can serve
 * concurrent calls; the only lock is the one selectAllOil takes on this instance while reading or
 * filling the cache.
 */
public class PreferentialPriceServiceForYCImpl implements PreferentialPriceService {
    Logger logger = Logger.getLogger(PreferentialPriceServiceForYCImpl.class);
    
    private static final String OIL_DETAIL_TOKENIZER=":";
    
    /**
     * Values matched against DiscountPay.getDiscountMode(). Odd modes test the line quantity
     * against thresholdMin and even modes test the undiscounted amount. Modes 1 and 2 change the
     * unit price, modes 3 and 4 take a lump discount off the line, and modes 5 and 6 grant a
     * discount per full multiple of thresholdMin.
     */
    private static final int SINGLE_SALES_VOLUME=1;
    private static final int SINGLE_SALES_AMOUNT=2;
    private static final int OVERALL_SALES_VOLUME=3;
    private static final int OVERALL_SALES_AMOUNT=4;
    private static final int EACHFULL_SALES_VOLUME=5;
    private static final int EACHFULL_SALES_AMOUNT=6;
    
    private static final int UNIT_VOLUME=1;
    private static final int UNIT_AMOUNT=2;
    
    /**
     * Discount unit codes compared as strings. Units 1 and 3 mean a percentage and units 2 and 4 a
     * fixed value. For example, with a price of 7.50, quota 5 under unit 1 gives 7.125000, and
     * quota 0.30 under unit 2 gives 7.200000.
     */
    private static final String DISCOUNT_UNIT_VOLUME_PERCENT="1";
    private static final String DISCOUNT_UNIT_VOLUME_AMOUNT="2";
    private static final String DISCOUNT_UNIT_AMOUNT_PERCENT="3";
    private static final String DISCOUNT_UNIT_AMOUNT_AMOUNT="4";
    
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
     * Shared cache that holds the full oil list under one key built in selectAllOil.
     */
    @Resource
    Cache infomationCache;
    /**
     * Returns discountType 2 with every line unchanged when a no-discount rule applies. It returns
     * 0 with an empty detail list when neither rule list has entries. Otherwise it returns 1 with
     * one priced detail per request line, in request order.
     */
    @Override
    public PreferentialPriceResponse queryPreferentialPrice(Long orgID,PreferentialPriceRequest request) {
        
        String cardNo=request.getCardNo();
        String cardType=request.getCardType();
        // The request carries the transaction time as epoch milliseconds; every later lookup
        // (no-discount rule, weekday, time of day) uses this value rather than the current clock.
        Date transactionTime=new Date(request.getTransactionTime());
        List<PreferentialPriceDetailsRequest> requestDetails=request.getDetails();
        
        PreferentialPriceResponse response=new PreferentialPriceResponse();
        List<PreferentialPriceDetailsResponse> responseDetails=new ArrayList<PreferentialPriceDetailsResponse>();
        
        // Must run before any lookup, because the card, customer and rule queries below all depend
        // on the data source chosen for this card type.
        DynamicDataSource.setDataSource(cardType);
        // 取卡信息
        ICCard icCard = icCardService.selectByCardNo(cardNo);
        // Runs before the card's customer ID is read, so a card that fails verification never
        // reaches the customer or rule queries.
        VerifyCardUtil.verifyCardState(icCard);
        // 取客户信息
        Custorm custorm = customerService.selectByPrimaryKey(icCard.getCustormID());
        
        // A non-null result means the customer is barred from discounts at this moment; only the
        // first matching row is used.
        CustomerUnDiscount customerUnDiscount = getCustomerUnDiscount(custorm.getCustormID(), custorm.getCustormType(),transactionTime);
        
        if(customerUnDiscount!=null){
            logger.info("客户配置了无优惠规则,返回discountType为2");
            // In this branch each response line echoes its undiscounted price and amount, with
            // rule ID 0 and rule type 0.
            response.setDiscountType(2);
            //遍历请求 构造响应
            for(int i=0;i<requestDetails.size();i++){
                PreferentialPriceDetailsRequest requestDetail = requestDetails.get(i);
                PreferentialPriceDetailsResponse responseDetail=new PreferentialPriceDetailsResponse();
                String oilCode = requestDetail.getOilCode();
                BigDecimal priceNoDiscount = requestDetail.getPriceNoDiscount();
                BigDecimal amountNoDiscount = requestDetail.getAmountNoDiscount();
                responseDetail.setOilCode(oilCode);
                responseDetail.setPriceWithDiscount(priceNoDiscount);
                responseDetail.setAmountWithDiscount(amountNoDiscount);
                responseDetail.setDiscountPayRuleID(0L);
                responseDetail.setDiscountPayRuleType(0);
                responseDetails.add(responseDetail);
            }
        }else{//可优惠的客户做已下操作
            //遍历请求 构造条件
            String[] oils = new String[requestDetails.size()];
            for(int i=0;i<requestDetails.size();i++){
                oils[i] = requestDetails.get(i).getOilCode();
            }
            
            Calendar cal = Calendar.getInstance();
            cal.setTime(transactionTime);
            // Calendar counts Sunday as 1 through Saturday as 7. Subtracting 1 and remapping
            // Sunday's 0 to 7 gives Monday=1 through Sunday=7, and the weekIndex-1 passed below is
            // a 0-based Monday-first position. For example, a Wednesday has DAY_OF_WEEK 4, giving
            // 3, so getDiscountWeeks(2) returns "__1____".
            int weekIndex = cal.get(Calendar.DAY_OF_WEEK)-1;
            if(weekIndex ==0){
                weekIndex = 7;
            }
            
            //构造查询条件 交易时间 油品 优惠日期(例_1_____)
            Map condition = new HashMap();
            condition.put("transactionTime", transactionTime);
            condition.put("oils", oils);
            condition.put("discountWeeks",getDiscountWeeks(weekIndex-1));
            // Time of day alone, e.g. "14:05:09", so rules can be matched against a daily time
            // window independently of the date.
            condition.put("discountTime", DateFormatUtils.format(transactionTime, "HH:mm:ss"));
            
            logger.info("获取客户单升降价优惠规则");
            // 获取客户单升降价优惠规则
            condition.put("customerID", custorm.getCustormID());
            condition.put("customerType", custorm.getCustormType());
            List<DiscountPay> custormDiscountPayList = getCustormDiscountPayList(condition);
            
            logger.info("获取油站单升降价优惠规则");
            // 获取油站单升降价优惠规则
            condition.put("orgID", orgID);
            condition.put("industryID", custorm.getIndustryID());
            condition.put("businessProperties", custorm.getBusinessProperties());
            condition.put("customerCardType", custorm.getCustomerCardType());
            List<DiscountPay> orgDiscountPayList = getOrgDiscountPayList(condition);
            
            // A null or empty result from both queries counts as no rules; the response then
            // carries discountType 0 and an empty details list.
            if((custormDiscountPayList==null || custormDiscountPayList.size()==0) && (orgDiscountPayList==null || orgDiscountPayList.size()==0)){
                logger.info("客户优惠和油站优惠都没有相应规则,返回discountType为0");
                response.setDiscountType(0);
            }else{
                response.setDiscountType(1);
                
                // Builds one helper per request line in the same order, so index i below refers to
                // the same line in both lists.
                List<ConsumptionDiscountHelp> consumptionDiscountHelpList = convertRequestDetails(requestDetails);
                
                //条件构造完成 开始计算各优惠规则的金额
                for(int i=0;i<consumptionDiscountHelpList.size();i++){
                    
                    ConsumptionDiscountHelp cd = consumptionDiscountHelpList.get(i);
                    
                    BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
                    logger.info("折前金额:"+amountNoDiscount);
                    
                    // The calculation writes its amount, price and rule ID into cd, so the
                    // customer results must be copied out before the organisation call below
                    // overwrites them.
                    getAmountWithDiscountSingle(i,cd,custormDiscountPayList);
                    Long custormDiscountPayRuleID=cd.getDiscountPayRuleID();
                    BigDecimal custormAmountWithDiscount = cd.getAmountWithDiscount();
                    BigDecimal custormPriceWithDiscount=cd.getPriceWithDiscount();
                    logger.info("按客户优惠规则计算折后金额:"+custormAmountWithDiscount);
                    
                    getAmountWithDiscountSingle(i,cd,orgDiscountPayList);
                    BigDecimal orgAmountWithDiscount = cd.getAmountWithDiscount();
                    BigDecimal orgPriceWithDiscount=cd.getPriceWithDiscount();
                    Long orgDiscountPayRuleID=cd.getDiscountPayRuleID();
                    logger.info("按机构优惠规则计算折后金额:"+orgAmountWithDiscount);
                    
                    // The lower discounted amount wins, and a tie goes to the customer rule. Rule
                    // type 2 marks a customer rule, 1 an organisation rule, and 0 means no rule
                    // matched (null ID stored as 0). For example, customer 285.00 against
                    // organisation 294.00 keeps 285.00 with type 2.
                    if(custormAmountWithDiscount.compareTo(orgAmountWithDiscount)<=0){
                        cd.setAmountWithDiscount(custormAmountWithDiscount);
                        cd.setPriceWithDiscount(custormPriceWithDiscount);
                        cd.setDiscountPayRuleID(custormDiscountPayRuleID==null?0L:custormDiscountPayRuleID);
                        cd.setDiscountPayRuleType(custormDiscountPayRuleID==null?0:2);
                    }else{
                        cd.setAmountWithDiscount(orgAmountWithDiscount);
                        cd.setPriceWithDiscount(orgPriceWithDiscount);
                        cd.setDiscountPayRuleID(orgDiscountPayRuleID==null?0L:orgDiscountPayRuleID);
                        cd.setDiscountPayRuleType(orgDiscountPayRuleID==null?0:1);
                    }
                }
                // Loops over the request size but reads from the helper list; both have one entry
                // per line in the same order.
                for(int i=0;i<requestDetails.size();i++){
                    PreferentialPriceDetailsResponse responseDetail=new PreferentialPriceDetailsResponse();
                    String oilCode=consumptionDiscountHelpList.get(i).getOilCode();
                    BigDecimal amountWithDiscount=consumptionDiscountHelpList.get(i).getAmountWithDiscount();
                    BigDecimal priceWithDiscount=consumptionDiscountHelpList.get(i).getPriceWithDiscount();
                    Integer discountPayRuleType=consumptionDiscountHelpList.get(i).getDiscountPayRuleType();
                    Long discountPayRuleID=consumptionDiscountHelpList.get(i).getDiscountPayRuleID();
                    
                    responseDetail.setOilCode(oilCode);
                    responseDetail.setPriceWithDiscount(priceWithDiscount);
                    responseDetail.setAmountWithDiscount(amountWithDiscount);
                    responseDetail.setDiscountPayRuleID(discountPayRuleID);
                    responseDetail.setDiscountPayRuleType(discountPayRuleType);
                    responseDetails.add(responseDetail);
                }
            }
        }
        
        // Set in every branch, so discountType 0 still returns a non-null, empty details list.
        response.setDetails(responseDetails);
        return response;
    }
    
    /**
     * Uses the same customer-versus-organisation rule choice as queryPreferentialPrice. Instead of
     * returning prices, it inserts one OffineDiscountPay row for each flow whose recorded amount
     * exceeds the chosen discounted amount. All inserts belong to one transaction.
     */
    @Transactional
@Override
public void offlineConsumeDiscount(Long orgID,Long custormID, String cardType,Date transactionTime, List<ExpandFlow> expandFlowList) {
    // Must precede the customer and rule queries, as in queryPreferentialPrice.
    DynamicDataSource.setDataSource(cardType);
    
    Custorm custorm = customerService.selectByPrimaryKey(custormID);
    CustomerUnDiscount customerUnDiscount = getCustomerUnDiscount(custorm.getCustormID(), custorm.getCustormType(),transactionTime);
    // A customer with an active no-discount rule gets no discount rows at all.
    if(customerUnDiscount!=null){
        //禁止升降价的客户没有升降价金额
    }else{
        //遍历请求 构造条件
        String[] oils = new String[expandFlowList.size()];
        for(int i=0;i<expandFlowList.size();i++){
            oils[i] = expandFlowList.get(i).getOilCode();
        }
        
        Calendar cal = Calendar.getInstance();
        cal.setTime(transactionTime);
        int weekIndex = cal.get(Calendar.DAY_OF_WEEK)-1;
        if(weekIndex ==0){
            weekIndex = 7;
        }
        
        //构造查询条件 交易时间 油品 优惠日期(例_1_____)
        Map condition = new HashMap();
        condition.put("transactionTime", transactionTime);
        condition.put("oils", oils);
        condition.put("discountWeeks",getDiscountWeeks(weekIndex-1));
        condition.put("discountTime", DateFormatUtils.format(transactionTime, "HH:mm:ss"));
        
        logger.info("获取客户单升降价优惠规则");
        // 获取客户单升降价优惠规则
        condition.put("customerID", custorm.getCustormID());
        condition.put("customerType", custorm.getCustormType());
        List<DiscountPay> custormDiscountPayList = getCustormDiscountPayList(condition);
        
        logger.info("获取油站单升降价优惠规则");
        // 获取油站单升降价优惠规则
        condition.put("orgID", orgID);
        condition.put("industryID", custorm.getIndustryID());
        condition.put("businessProperties", custorm.getBusinessProperties());
        condition.put("customerCardType", custorm.getCustomerCardType());
        List<DiscountPay> orgDiscountPayList = getOrgDiscountPayList(condition);
        
        logger.info("获取客户单升降价优惠规则");
        // With no rules in either list nothing is inserted; the branch only logs.
        if((custormDiscountPayList==null || custormDiscountPayList.size()==0) && (orgDiscountPayList==null || orgDiscountPayList.size()==0)){
            
            logger.info("客户优惠和油站优惠都没有相应规则,返回discountType为0");
        }else{
            
            // Unlike the request path, quantity comes from each flow's refueling volume, and price
            // and amount from its undiscounted fields.
            List<ConsumptionDiscountHelp> consumptionDiscountHelpList = convertExpandFlowList(expandFlowList);
            //条件构造完成 开始计算各优惠规则的金额
            for(int i=0;i<consumptionDiscountHelpList.size();i++){
                
                ConsumptionDiscountHelp cd = consumptionDiscountHelpList.get(i);
                
                BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
                logger.info("折前金额:"+amountNoDiscount);
                
                // Each call overwrites cd, so the customer values are captured before the
                // organisation pass, as in queryPreferentialPrice.
                getAmountWithDiscountSingle(i,cd,custormDiscountPayList);
                Long custormDiscountPayRuleID=cd.getDiscountPayRuleID();
                BigDecimal custormAmountWithDiscount = cd.getAmountWithDiscount();
                BigDecimal custormPriceWithDiscount=cd.getPriceWithDiscount();
                logger.info("按客户优惠规则计算折后金额:"+custormAmountWithDiscount);
                
                getAmountWithDiscountSingle(i,cd,orgDiscountPayList);
                Long orgDiscountPayRuleID=cd.getDiscountPayRuleID();
                BigDecimal orgAmountWithDiscount = cd.getAmountWithDiscount();
                BigDecimal orgPriceWithDiscount=cd.getPriceWithDiscount();
                logger.info("按机构优惠规则计算折后金额:"+orgAmountWithDiscount);
                
                // Same selection as the query path: the lower amount wins and the customer rule
                // wins ties.
                if(custormAmountWithDiscount.compareTo(orgAmountWithDiscount)<=0){
                    cd.setAmountWithDiscount(custormAmountWithDiscount);
                    cd.setPriceWithDiscount(custormPriceWithDiscount);
                    cd.setDiscountPayRuleID(custormDiscountPayRuleID==null?0L:custormDiscountPayRuleID);
                    cd.setDiscountPayRuleType(custormDiscountPayRuleID==null?0:2);
                }else{
                    cd.setAmountWithDiscount(orgAmountWithDiscount);
                    cd.setPriceWithDiscount(orgPriceWithDiscount);
                    cd.setDiscountPayRuleID(orgDiscountPayRuleID==null?0L:orgDiscountPayRuleID);
                    cd.setDiscountPayRuleType(orgDiscountPayRuleID==null?0:1);
                }
                //  若原交易金额>折后金额 构造落单数据
                if(expandFlowList.get(i).getAmount().compareTo(cd.getAmountWithDiscount())>0){
                    OffineDiscountPay offineDiscountPay = buildOffineDiscountPay(custormID,cd, expandFlowList.get(i));
                    // Runs inside the method's transaction. Under Spring's default rules, a
                    // RuntimeException while pricing a later flow, such as an unknown discount
                    // unit, rolls back rows already inserted in this call.
                    offineDiscountPayMapper.insertSelective(offineDiscountPay);
                }
            }
        }
    }
}

/**
 * Combines the discounted price, amount and rule chosen in cd with the flow's own undiscounted
 * values and identifiers. The row starts with status 0, not daily-settled, and null employee and
 * in-charge flow IDs.
 */
private OffineDiscountPay buildOffineDiscountPay(Long custormID,ConsumptionDiscountHelp cd, ExpandFlow expandFlow) {
    
    OffineDiscountPay offineDiscountPay = new OffineDiscountPay();
    offineDiscountPay.setOilPrices(cd.getPriceWithDiscount());
    // The undiscounted fields come from the flow's oilPrices and amount, the same amount tested
    // before the insert, not from the helper's undiscounted values.
    offineDiscountPay.setPriceNoDiscount(expandFlow.getOilPrices());
    offineDiscountPay.setAmount(cd.getAmountWithDiscount());
    offineDiscountPay.setAmountNoDiscount(expandFlow.getAmount());
    offineDiscountPay.setRefueling(expandFlow.getRefueling());
    offineDiscountPay.setCardNo(expandFlow.getCardNo());
    offineDiscountPay.setCustormID(custormID);
    offineDiscountPay.setDailySettleFlag(Constant.DAILY_SETTLED_NO);
    offineDiscountPay.setDeductionType("20");
    offineDiscountPay.setEmployeeID(null);
    offineDiscountPay.setExpandFlowID(expandFlow.getExpandFlowID());
    offineDiscountPay.setFillingTime(expandFlow.getFillingTime());
    offineDiscountPay.setInChargeFlowID(null);
    offineDiscountPay.setListNo(expandFlow.getListNo());
    offineDiscountPay.setOilID(expandFlow.getOilID());
    offineDiscountPay.setOrgID(expandFlow.getOrgID());
    offineDiscountPay.setStatus(0);
    // Stamped with the time the row is built, not the transaction time; fillingTime above keeps
    // the flow's own time.
    offineDiscountPay.setUploadTime(new Date());
    offineDiscountPay.setDiscountPayRuleID(cd.getDiscountPayRuleID());
    offineDiscountPay.setDiscountPayRuleType(cd.getDiscountPayRuleType());
    return offineDiscountPay;
}

    /**
     * Scans the cached oil list for the first oil whose limitOilNo equals the code and returns its
     * oilTypeID; when none matches the result is an empty category. The convert methods call this
     * once per pair of lines, so each call goes through the cache lookup in selectAllOil.
     */
    private String getOilCategory(String oilCode){
        List<Oil> oilList = selectAllOil();
        for(int i=0;i<oilList.size();i++){
            Oil oil = oilList.get(i);
            if(oilCode.equals(oil.getLimitOilNo())){
                return oil.getOilTypeID();
            }
        }
        return "";
    }
    /**
     * Queries no-discount rules for the customer ID, customer type and transaction time, and
     * returns the first row or null; callers treat null as "discounts allowed".
     */
    private CustomerUnDiscount getCustomerUnDiscount(Long custormID,String custormType,Date transactionTime){
        CustomerUnDiscount customerUnDiscount = null;
        Map condition = new HashMap();
        condition.put("fleetCustomerId", custormID);
        condition.put("fleetCustomerType", custormType);
        condition.put("transactionTime", transactionTime);
        List<CustomerUnDiscount> list = customerUnDiscountMapper.selectByCondition(condition);
        if(list!=null && list.size()>0){
            customerUnDiscount = list.get(0);
        }
        return customerUnDiscount;
    }
    /**
     * 获取客户优惠
     * @param transactionTime
     * @return
     */
    private CustomerDiscountPay getCustomerDiscount(Long custormID,String custormType,Date transactionTime){
        CustomerDiscountPay customerDiscountPay = null;
        Map condition = new HashMap();
        condition.put("fleetCustomerId", custormID);
        condition.put("fleetCustomerType", custormType);
        condition.put("transactionTime", transactionTime);
        List<CustomerDiscountPay> list = customerDiscountPayMapper.selectByCondition(condition);
        if(list!=null && list.size()>0){
            customerDiscountPay = list.get(0);
        }
        return customerDiscountPay;
    }
    
    /**
     * 获取优惠规则
     * @param payRuleID
     * @return
     */
    private List<DiscountPay> getDiscountPayList(String payRuleID){
        List<DiscountPay> discountPayList = new ArrayList<DiscountPay>();
        Map condition = new HashMap();
        condition.put("payRuleID", payRuleID);
        discountPayList = discountPayMapper.selectByCondition(condition);
        return discountPayList;
    }
    
    /**
     * Passes the caller's condition map unchanged; as in the method below, the mapper's result
     * replaces the empty list, which is why callers test for both null and empty.
     */
    private List<DiscountPay> getCustormDiscountPayList(Map condition){
        List<DiscountPay> discountPayList = new ArrayList<DiscountPay>();
        discountPayList = discountPayMapper.queryDiscountPayList(condition);
        return discountPayList;
    }

    
    
    /**
     * Runs after the caller has added organisation, industry, business property and card type
     * keys, so this query receives the full condition map.
     */
    private List<DiscountPay> getOrgDiscountPayList(Map condition){
        List<DiscountPay> discountPayList = new ArrayList<DiscountPay>();
        discountPayList = discountPayMapper.queryOrgDiscountPayListForYC(condition);
        return discountPayList;
    }
    
    /**
     * Prices one line using group totals from ConsumptionDiscountHelp and returns only the
     * discounted amount at 2 decimals. Rules are tried in list order, and the first whose oil
     * matches and whose threshold is met ends the loop; a rule whose threshold fails is skipped.
     * With no matching rule the undiscounted amount is returned.
     */
    private BigDecimal getAmountWithDiscount(int index,ConsumptionDiscountHelp cd,List<DiscountPay> discountPayList) {
        // Copies through the string form so the result starts with the same value and scale as the
        // undiscounted amount.
        BigDecimal amountWithDiscount = new BigDecimal(cd.getAmountNoDiscount().toString());
        if(discountPayList==null || discountPayList.size()<=0){
            logger.info("优惠规则列表为空,退出优惠计算,折后金额等于折前金额");
        }else{
            for(int i=0;i<discountPayList.size();i++) {
                DiscountPay discountPay = discountPayList.get(i);
                logger.debug("优惠规则:油品["+discountPay.getOilTypeId()+"],优惠模式["+discountPay.getDiscountMode()+"],阈值"+
                             "["+discountPay.getThresholdMin()+"],优惠额["+discountPay.getDiscountQuotas()+"],优惠计量单位["+discountPay.getDiscountUnit()+"]");
                String oilCode = cd.getOilCode();
                String oilTypeID = cd.getOilTypeID();
                // A rule's oilTypeId can name either an exact oil code or an oil category, so the
                // line matches on either.
                if(discountPay.getOilTypeId().equals(oilCode) || discountPay.getOilTypeId().equals(oilTypeID) ){
                    // Modes 1 and 2 return the discounted unit price from calculatePrice times the
                    // line quantity, e.g. 7.125000 × 40 = 285.00 after the final rounding.
                    if(discountPay.getDiscountMode()==SINGLE_SALES_VOLUME && cd.getQuantity().compareTo(discountPay.getThresholdMin())>-1){
                        amountWithDiscount = calculatePrice(discountPay.getDiscountUnit(), discountPay.getDiscountQuotas(), cd.getPriceNoDiscount()).multiply(cd.getQuantity());
                        break;
                    }else if(discountPay.getDiscountMode()==SINGLE_SALES_AMOUNT && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMin())>-1){
                        amountWithDiscount = calculatePrice(discountPay.getDiscountUnit(), discountPay.getDiscountQuotas(), cd.getPriceNoDiscount()).multiply(cd.getQuantity());
                        break;
                    }else if(discountPay.getDiscountMode()==OVERALL_SALES_VOLUME){
                        BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
                        BigDecimal sumQuantity = null;
                        BigDecimal sumAmountNoDiscount = null;
                        BigDecimal discountAmount=null;
                        List<Integer> tempList = null;
                        
                        // A rule naming the exact oil code uses the totals of lines with that
                        // code; otherwise it uses the totals of lines in the same category.
                        if(discountPay.getOilTypeId().equals(oilCode)){
                            sumQuantity = cd.getSmallCategoryQuantity();
                            sumAmountNoDiscount = cd.getSmallCategoryAmount();
                            tempList = cd.getSmallCategoryList();
                        }else{
                            sumQuantity = cd.getBigCategoryQuantity();
                            sumAmountNoDiscount = cd.getBigCategoryAmount();
                            tempList = cd.getBigCategoryList();
                        }
                        
                        // The threshold is tested against the group's total quantity, so several
                        // small lines of the same oil can together qualify.
                        if(sumQuantity.compareTo(discountPay.getThresholdMin())>-1){
                            //优惠计量单位 单位为金额直接减 比例以折前金额某比例为基准 算出具体优惠金额
                            if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT)){
                                discountAmount = discountPay.getDiscountQuotas();
                            }else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_PERCENT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_PERCENT)){
                                // A percentage applies to the group's undiscounted total, e.g. 2
                                // percent of 300.00 gives 6.00; a fixed unit takes the quota as
                                // the whole group discount.
                                discountAmount = sumAmountNoDiscount.multiply(discountPay.getDiscountQuotas()).divide(new BigDecimal("100"));
                            }
                            
                            //该油品或该油类在明细中出现的次数
                            int tempListSize = tempList.size();
                            
                            // With a single line in the group the whole discount comes off this
                            // line.
                            if(tempListSize ==1){
                                //系列商品只有一个 直接减
                                amountWithDiscount = amountNoDiscount.subtract(discountAmount);
                                break;
                            }
                            
                            //均摊减
                            BigDecimal avgDiscountAmount = discountAmount.divide(new BigDecimal(String.valueOf(tempListSize)),2,RoundingMode.HALF_UP);
                            BigDecimal tempDiscountAmount = new BigDecimal(discountAmount.toString());
                            
                            // Walks the group in line order, reducing the remaining discount each
                            // step, and stops at this line's own index, so amountWithDiscount
                            // holds this line's share.
                            for(int j=0;j<tempListSize;j++){
                                if(j==tempListSize-1){
                                    //最后一个扣减剩余的优惠金额
                                    amountWithDiscount = amountNoDiscount.subtract(tempDiscountAmount);
                                }else{
                                    //匀摊减
                                    amountWithDiscount = amountNoDiscount.subtract(avgDiscountAmount);
                                }
                                tempDiscountAmount = tempDiscountAmount.subtract(avgDiscountAmount);
                                if(tempList.get(j)==index){
                                    break;
                                }
                            }
                            // The group discount has been applied to this line, so no later rule
                            // is considered.
                            break;
                        }
                    }else if(discountPay.getDiscountMode()==OVERALL_SALES_AMOUNT){
                        BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
                        BigDecimal sumAmountNoDiscount = null;
                        BigDecimal discountAmount =null;
                        List<Integer> tempList = null;
                        
                        if(discountPay.getOilTypeId().equals(oilCode)){
                            sumAmountNoDiscount = cd.getSmallCategoryAmount();
                            tempList = cd.getSmallCategoryList();
                        }else{
                            sumAmountNoDiscount = cd.getBigCategoryAmount();
                            tempList = cd.getBigCategoryList();
                        }
                        
                        // Same split as mode 3, but the threshold is compared with the group's
                        // undiscounted total amount instead of its quantity.
                        if(sumAmountNoDiscount.compareTo(discountPay.getThresholdMin())>-1){
                            //优惠计量单位 单位为金额直接减 比例以折前金额某比例为基准 算出具体优惠金额
                            if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT)){
                                discountAmount = discountPay.getDiscountQuotas();
                            }else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_PERCENT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_PERCENT)){
                                discountAmount = sumAmountNoDiscount.multiply(discountPay.getDiscountQuotas()).divide(new BigDecimal("100"));
                            }
                            
                            //该油品或该油类在明细中出现的次数
                            int tempListSize = tempList.size();
                            
                            if(tempListSize ==1){
                                //系列商品只有一个 直接减
                                amountWithDiscount = amountNoDiscount.subtract(discountAmount);
                                break;
                            }
                            
                            //均摊减
                            BigDecimal avgDiscountAmount = discountAmount.divide(new BigDecimal(String.valueOf(tempListSize)),2);
                            BigDecimal tempDiscountAmount = new BigDecimal(discountAmount.toString());
                            
                            for(int j=0;j<tempListSize;j++){
                                if(j==tempListSize-1){
                                    //最后一个扣减剩余的优惠金额
                                    amountWithDiscount = amountNoDiscount.subtract(tempDiscountAmount);
                                }else{
                                    //匀摊减
                                    amountWithDiscount = amountNoDiscount.subtract(avgDiscountAmount);
                                }
                                tempDiscountAmount = tempDiscountAmount.subtract(avgDiscountAmount);
                                if(tempList.get(j)==index){
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        // All branches, including the no-rule case, are rounded half-up to 2 decimals here.
        return amountWithDiscount.setScale(2,RoundingMode.HALF_UP);
    }
    /**
     * 计算优惠后价格
     * @param discountUnit
     * @param discountQuotas
     * @param priceNoDiscount
     * @return
     */
    private BigDecimal calculatePrice(String discountUnit,BigDecimal discountQuotas,BigDecimal priceNoDiscount){
        BigDecimal hundred = new BigDecimal("100");
        if(DISCOUNT_UNIT_VOLUME_PERCENT.equals(discountUnit))
            return priceNoDiscount.multiply(hundred.subtract(discountQuotas)).divide(hundred).setScale(6,RoundingMode.HALF_UP);
        else if(DISCOUNT_UNIT_VOLUME_AMOUNT.equals(discountUnit))
            return priceNoDiscount.subtract(discountQuotas).setScale(6,RoundingMode.HALF_UP);
        else if(DISCOUNT_UNIT_AMOUNT_PERCENT.equals(discountUnit))
            return priceNoDiscount.multiply(hundred.subtract(discountQuotas)).divide(hundred).setScale(6,RoundingMode.HALF_UP);
        else if(DISCOUNT_UNIT_AMOUNT_AMOUNT.equals(discountUnit))
            return priceNoDiscount.subtract(discountQuotas).setScale(6,RoundingMode.HALF_UP);
        else
            throw new RuntimeException("优惠计算异常,未知的优惠单位:"+discountUnit);
    }

    /**
     * Builds the cache key from stack frame 1, normally this method, giving this class name plus
     * ".selectAllOil". Under the lock on this instance, only one thread checks the cache and, on a
     * miss, loads all oils and stores them; the loaded list must be Serializable for the cast. If
     * the cache later drops the entry, the next call reloads it.
     */
    private List<Oil> selectAllOil() {
        String className = Thread.currentThread().getStackTrace()[1].getClassName();   
        String methodName = Thread.currentThread().getStackTrace()[1].getMethodName();   
        String cacheKey = className+"."+methodName;
        Element element=null;
        synchronized (this) {
            // 读取cache，如果没初始化，进行初始化；
            element = infomationCache.get(cacheKey);
            if (element == null) {
                List<Oil> list = oilService.selectAll();
                element=new Element(cacheKey,(Serializable) list);
                infomationCache.put(element);
                logger.info("创建缓存key:"+cacheKey);
            }
        }
        // The value is read after the lock is released; it is the list stored under the key,
        // whether found or just loaded.
        return (List<Oil>) element.getValue();
    }
    
    private List<ConsumptionDiscountHelp> convertRequestDetails(List<PreferentialPriceDetailsRequest> requestDetails) {
        List<ConsumptionDiscountHelp> consumptionDiscountHelpList = new ArrayList<ConsumptionDiscountHelp>();
        for(int i=0;i<requestDetails.size();i++){
            PreferentialPriceDetailsRequest request=requestDetails.get(i);
            String oilCode= request.getOilCode();
            String oilTypeID = getOilCategory(oilCode);
            ConsumptionDiscountHelp cd = new ConsumptionDiscountHelp();
            cd.setOilCode(oilCode);
            cd.setOilTypeID(oilTypeID);
            cd.setPriceNoDiscount(request.getPriceNoDiscount());
            cd.setAmountNoDiscount(request.getAmountNoDiscount());
            cd.setQuantity(request.getQuantity());
            
            
            // The totals start at zero because the scan below adds to them.
            cd.setSmallCategoryAmount(new BigDecimal("0"));
            cd.setSmallCategoryQuantity(new BigDecimal("0"));
            cd.setBigCategoryAmount(new BigDecimal("0"));
            cd.setBigCategoryQuantity(new BigDecimal("0"));
            for(int j=0;j<requestDetails.size();j++){
                PreferentialPriceDetailsRequest temp = requestDetails.get(j);
                if(oilCode.equals(temp.getOilCode())){
                    cd.setSmallCategoryAmount(cd.getSmallCategoryAmount().add(temp.getAmountNoDiscount()));
                    cd.setSmallCategoryQuantity(cd.getSmallCategoryQuantity().add(temp.getQuantity()));
                    cd.getSmallCategoryList().add(j);
                }
                // Re-reads the other line's category from the cache on every pass, making the work
                // quadratic in the number of lines.
                if(oilTypeID.equals(getOilCategory(temp.getOilCode()))){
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
     * Same grouping as convertRequestDetails for offline flows, taking quantity from the refueling
     * volume and price and amount from the flow's undiscounted fields.
     */
    private List<ConsumptionDiscountHelp> convertExpandFlowList(List<ExpandFlow> expandFlowList) {
        List<ConsumptionDiscountHelp> consumptionDiscountHelpList = new ArrayList<ConsumptionDiscountHelp>();
        for(int i=0;i<expandFlowList.size();i++){
            ExpandFlow expandFlow=expandFlowList.get(i);
            String oilCode= expandFlow.getOilCode();
            String oilTypeID = getOilCategory(oilCode);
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
            for(int j=0;j<expandFlowList.size();j++){
                ExpandFlow temp = expandFlowList.get(j);
                if(oilCode.equals(temp.getOilCode())){
                    cd.setSmallCategoryAmount(cd.getSmallCategoryAmount().add(temp.getAmountNoDiscount()));
                    cd.setSmallCategoryQuantity(cd.getSmallCategoryQuantity().add(temp.getRefueling()));
                    cd.getSmallCategoryList().add(j);
                }
                if(oilTypeID.equals(getOilCategory(temp.getOilCode()))){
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
     *  计算单个油品的优惠折后金额和折后单价 结果写回cd
     * @param index
     * @param cd
     * @param discountPayList
     */
    private void getAmountWithDiscountSingle(int index,ConsumptionDiscountHelp cd,List<DiscountPay> discountPayList) {
        
        // Starting values are the undiscounted amount and price, so a line with no applicable rule
        // comes back unchanged except for rounding.
        BigDecimal amountWithDiscount = new BigDecimal(cd.getAmountNoDiscount().toString());
        BigDecimal priceWithDiscount = new BigDecimal(cd.getPriceNoDiscount().toString());
        Long payFlowId=null;
        
        if(discountPayList==null || discountPayList.size()<=0){
            logger.info("优惠规则列表为空,退出优惠计算,折后金额等于折前金额");
        }else{
            for(int i=0;i<discountPayList.size();i++) {
                DiscountPay discountPay = discountPayList.get(i);
                logger.debug("优惠规则:油品["+discountPay.getOilTypeId()+"],优惠模式["+discountPay.getDiscountMode()+"],阈值"+
                             "["+discountPay.getThresholdMin()+"],优惠额["+discountPay.getDiscountQuotas()+"],优惠计量单位["+discountPay.getDiscountUnit()+"]");
                String oilCode = cd.getOilCode();
                String oilTypeID = cd.getOilTypeID();
                if(discountPay.getOilTypeId().equals(oilCode) || discountPay.getOilTypeId().equals(oilTypeID) ){
                    
                    // The per-unit saving is multiplied by the quantity and rounded to 2 decimals.
                    // For example, price 7.50, quantity 40, amount 300.00 and unit 1 quota 5 give
                    // a new price of 7.125, a saving of 0.375 per unit and 15.00 in total, so the
                    // amount is 285.00 and the stored price is 7.13.
                    if(discountPay.getDiscountMode()==SINGLE_SALES_VOLUME && cd.getQuantity().compareTo(discountPay.getThresholdMin())>-1){
                        
                        priceWithDiscount = calculatePrice(discountPay.getDiscountUnit(), discountPay.getDiscountQuotas(), cd.getPriceNoDiscount());
                        BigDecimal discountPrice=cd.getPriceNoDiscount().subtract(priceWithDiscount);
                        BigDecimal discountAmount = discountPrice.multiply(cd.getQuantity());
                        amountWithDiscount = cd.getAmountNoDiscount().subtract(discountAmount.setScale(2,RoundingMode.HALF_UP));
                        payFlowId = discountPay.getPayFlowId();
                        break;
                        
                        
                    }else if(discountPay.getDiscountMode()==SINGLE_SALES_AMOUNT && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMin())>-1){
                        
                        priceWithDiscount = calculatePrice(discountPay.getDiscountUnit(), discountPay.getDiscountQuotas(), cd.getPriceNoDiscount());
                        BigDecimal discountPrice=cd.getPriceNoDiscount().subtract(priceWithDiscount);
                        BigDecimal discountAmount = discountPrice.multiply(cd.getQuantity());
                        amountWithDiscount = cd.getAmountNoDiscount().subtract(discountAmount.setScale(2,RoundingMode.HALF_UP));
                        payFlowId = discountPay.getPayFlowId();
                        break;
                        
                        
                    }else if(discountPay.getDiscountMode()==OVERALL_SALES_VOLUME && cd.getQuantity().compareTo(discountPay.getThresholdMin())>-1){
                        BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
                        BigDecimal discountAmount=null;
                        
                        //优惠计量单位 单位为金额直接减 比例以折前金额某比例为基准 算出具体优惠金额
                        if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT)){
                            discountAmount = discountPay.getDiscountQuotas();
                        }else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_PERCENT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_PERCENT)){
                            discountAmount = amountNoDiscount.multiply(discountPay.getDiscountQuotas()).divide(new BigDecimal("100"));
                        }
                        
                        amountWithDiscount=amountNoDiscount.subtract(discountAmount.setScale(2, RoundingMode.HALF_UP));
                        priceWithDiscount=amountWithDiscount.divide(cd.getQuantity(),6,RoundingMode.HALF_UP);
                        payFlowId = discountPay.getPayFlowId();
                        break;
                        
                        
                    }else if(discountPay.getDiscountMode()==OVERALL_SALES_AMOUNT && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMin())>-1){
                        BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
                        BigDecimal discountAmount =null;
                        
                        //优惠计量单位 单位为金额直接减 比例以折前金额某比例为基准 算出具体优惠金额
                        if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT)){
                            discountAmount = discountPay.getDiscountQuotas();
                        }else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_PERCENT) || discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_PERCENT)){
                            discountAmount = amountNoDiscount.multiply(discountPay.getDiscountQuotas()).divide(new BigDecimal("100"));
                        }
                        
                        amountWithDiscount=amountNoDiscount.subtract(discountAmount.setScale(2, RoundingMode.HALF_UP));
                        priceWithDiscount=amountWithDiscount.divide(cd.getQuantity(),6,RoundingMode.HALF_UP);
                        payFlowId = discountPay.getPayFlowId();
                        break;
                        
                    }else if(discountPay.getDiscountMode()==EACHFULL_SALES_VOLUME && cd.getQuantity().compareTo(discountPay.getThresholdMin())>-1){
                        BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
                        BigDecimal discountAmount =null;
                        
                        if(discountPay.getDiscountUnit().equals(UNIT_VOLUME) ){
                            throw new RuntimeException("不支持的优惠计量单位");
                        }else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT)){
                            throw new RuntimeException("不支持的优惠计量单位");
                        }else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT)){
                            if(discountPay.getThresholdMax()!=null && cd.getQuantity().compareTo(discountPay.getThresholdMax())>-1){
                                discountAmount = discountPay.getDiscountQuotas().multiply(discountPay.getThresholdMax().divideToIntegralValue(discountPay.getThresholdMin())) ;
                            }else{
                                discountAmount = discountPay.getDiscountQuotas().multiply(cd.getQuantity().divideToIntegralValue(discountPay.getThresholdMin())) ;
                            }
                        }else{
                            throw new RuntimeException("不支持的优惠计量单位");
                        }
                        amountWithDiscount=amountNoDiscount.subtract(discountAmount.setScale(2, RoundingMode.HALF_UP));
                        priceWithDiscount=amountWithDiscount.divide(cd.getQuantity(),6,RoundingMode.HALF_UP);
                        payFlowId = discountPay.getPayFlowId();
                        break;
                        
                    }else if(discountPay.getDiscountMode()==EACHFULL_SALES_AMOUNT && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMin())>-1){
                        BigDecimal amountNoDiscount = cd.getAmountNoDiscount();
                        BigDecimal discountAmount =null;
                        
                        if(discountPay.getDiscountUnit().equals(UNIT_VOLUME) ){
                            throw new RuntimeException("不支持的优惠计量单位");
                        }else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_VOLUME_AMOUNT)){
                            throw new RuntimeException("不支持的优惠计量单位");
                        }else if(discountPay.getDiscountUnit().equals(DISCOUNT_UNIT_AMOUNT_AMOUNT)){
                            if(discountPay.getThresholdMax()!=null && cd.getAmountNoDiscount().compareTo(discountPay.getThresholdMax())>-1){
                                discountAmount = discountPay.getDiscountQuotas().multiply(discountPay.getThresholdMax().divideToIntegralValue(discountPay.getThresholdMin())) ;
                            }else{
                                discountAmount = discountPay.getDiscountQuotas().multiply(amountNoDiscount.divideToIntegralValue(discountPay.getThresholdMin())) ;
                            }
                        }else{
                            throw new RuntimeException("不支持的优惠计量单位");
                        }
                        amountWithDiscount=amountNoDiscount.subtract(discountAmount.setScale(2, RoundingMode.HALF_UP));
                        priceWithDiscount=amountWithDiscount.divide(cd.getQuantity(),6,RoundingMode.HALF_UP);
                        payFlowId = discountPay.getPayFlowId();
                        break;
                        
                    }
                }
            }
        }
        // Both results are rounded half-up to 2 decimals, so a 6-decimal unit price like 7.125 is
        // stored as 7.13.
        cd.setAmountWithDiscount(amountWithDiscount.setScale(2, RoundingMode.HALF_UP));
        cd.setPriceWithDiscount(priceWithDiscount.setScale(2, RoundingMode.HALF_UP));
        cd.setDiscountPayRuleID(payFlowId);
        
    }
    
    /**
     * Returns seven underscores with a "1" at the given 0-based position, where the callers'
     * mapping puts Monday at 0 and Sunday at 6. For example, position 2 gives "__1____" and
     * position 6 gives "______1".
     */
    private static String  getDiscountWeeks(int weekIndex){
        StringBuffer buffer = new StringBuffer("_______");
        buffer.replace(weekIndex, weekIndex+1, "1");
        return buffer.toString();
    }

}
