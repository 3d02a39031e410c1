/*
 * Records discounted fuel-card consumption flows, reverses them, and runs card checks and balance
 * and duplicate lookups against one of two ExpandFlowMapper instances. offlineConsume first
 * reverses any switched-in online flows for the same station, card and time, then stops if a
 * duplicate flow exists. Otherwise it turns each detail into an ExpandFlow row, or into an
 * AbnormalFlow row when the card has a money-back record, and then checks balance and discounts.
 * revokeOnlineConsume deletes unsettled flows and restores card and customer totals, or records a
 * RevokeFlow for flows already daily-settled. Several methods call
 * DynamicDataSource.setDataSource(cardType) before asking DynamicDataSource.getDataSource for a
 * mapper; offlineConsume and getReapeatExpandFlow do not, so they use whatever card type was set
 * earlier on that path.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.ExpandFlowMapper;
import com.gartavik.fcomc.entity.AbnormalFlow;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.ExpandFlow;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.entity.MoneyBackFlow;
import com.gartavik.fcomc.entity.Oil;
import com.gartavik.fcomc.entity.OnlineConsumeExpandFlow;
import com.gartavik.fcomc.entity.RevokeFlow;
import com.gartavik.fcomc.enums.TransactionTypeEnum;
import com.gartavik.fcomc.exception.DuplicateException;
import com.gartavik.fcomc.exception.ExceedAmountLimitException;
import com.gartavik.fcomc.exception.ExceedOneTimeAmountLimitException;
import com.gartavik.fcomc.exception.ExceedTimesLimitException;
import com.gartavik.fcomc.exception.LowBalanceException;
import com.gartavik.fcomc.service.AbnormalFlowService;
import com.gartavik.fcomc.service.CustomerService;
import com.gartavik.fcomc.service.ExpandFlowService;
import com.gartavik.fcomc.service.ExpandFlowTempService;
import com.gartavik.fcomc.service.ICCardService;
import com.gartavik.fcomc.service.MoneyBackFlowService;
import com.gartavik.fcomc.service.OilService;
import com.gartavik.fcomc.service.OnlineConsumptionRevokeService;
import com.gartavik.fcomc.service.PreferentialPriceService;
import com.gartavik.fcomc.service.RevokeFlowService;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.fcomc.util.DateUtil;
import com.gartavik.fcomc.util.DynamicDataSource;
import com.gartavik.fcomc.util.VerifyCardUtil;
import com.gartavik.fcomc.vo.TotalInfo;
import com.gartavik.posserver.entity.request.trsaflow.ConsumptionFlowDetail;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class ExpandFlowWithDiscountServiceImpl implements ExpandFlowService {

     Logger logger = Logger.getLogger(ExpandFlowWithDiscountServiceImpl.class);

    MoneyBackFlowService moneyBackFlowService;
    AbnormalFlowService abnormalFlowService;
    OilService oilService;
    CustomerService customerService;

    ICCardService icCardService;
    RevokeFlowService revokeFlowService;

    @Resource
    OnlineConsumptionRevokeService onlineConsumptionRevokeService;
    @Resource
    ExpandFlowTempService expandFlowTempService;

    @Resource
    PreferentialPriceService preferentialPriceService;

    /**
     * Both mappers share one type; DynamicDataSource.getDataSource picks one of the pair, while
     * onlineConsume chooses between them directly by card type.
     */
    @Resource
    ExpandFlowMapper expandFlowICDao;
    @Resource
    ExpandFlowMapper expandFlowMGDao;

    public void setMoneyBackFlowService(MoneyBackFlowService moneyBackFlowService) {
        this.moneyBackFlowService = moneyBackFlowService;
    }

    public void setAbnormalFlowService(AbnormalFlowService abnormalFlowService) {
        this.abnormalFlowService = abnormalFlowService;
    }

    public void setOilService(OilService oilService) {
        this.oilService = oilService;
    }

    public void setCustomerService(CustomerService customerService) {
        this.customerService = customerService;
    }

    public void setIcCardService(ICCardService icCardService) {
        this.icCardService = icCardService;
    }

    public void setRevokeFlowService(RevokeFlowService revokeFlowService) {
        this.revokeFlowService = revokeFlowService;
    }

    @Override
    public List<ExpandFlow> selectByCondition(String cardType, Map map) {
        // The data source must be set before getDataSource is called so that the mapper chosen
        // matches cardType.
        DynamicDataSource.setDataSource(cardType);
        return DynamicDataSource.getDataSource(expandFlowICDao, expandFlowMGDao).selectByCondition(map);
    }

    /**
     * 增加消费流水
     *
     * @param consumptionFlowDetailList 消费流水列表
     */
    @Transactional
    public void offlineConsume(List<ConsumptionFlowDetail> consumptionFlowDetailList) {
        // The list must be non-empty, since get(0) is read at once. Card number, transaction time,
        // station and starting balance all come from the first detail and are applied to every row
        // in the batch.
        int count = consumptionFlowDetailList.size();
        logger.info("开始增加消费流水：" + count + "条");
        ExpandFlow expandFlow;// 本次消费流水
        String cardNo = consumptionFlowDetailList.get(0).getCardNo();
        Date fillingTime = DateUtil.convertToDate(consumptionFlowDetailList.get(0).getTransactionTime());
        Long orgId = consumptionFlowDetailList.get(0).getOilStationNo();
        // This starts as the first detail's card balance and is lowered to the smallest balance
        // among the rows inserted as normal flows, for the balance check at the end.
        BigDecimal inICCardBalance = consumptionFlowDetailList.get(0).getCardBalance();

        BigDecimal sumAmount = BigDecimal.ZERO;
        String switchIntoOnlineConsume = consumptionFlowDetailList.get(0).getSwitchIntoOnlineConsume();
        logger.info("在线消费转入标记：" + switchIntoOnlineConsume);
        // When the batch is flagged as switched in from online consumption, online flows
        // (deduction type "10") for the same station, card and time are reversed before the
        // offline rows are written.
        if (Constant.SWITCH_INTO_ONLINE_CONSUME.equals(switchIntoOnlineConsume)) {
            //如果是存在转入的在线消费流水，进行冲正操作
            handleRepeatOnlineExpandFlow(orgId, cardNo, fillingTime, inICCardBalance.doubleValue());

        }
        logger.info("开始查重");
        // A single existing flow with deduction type "20" for this station, card and time makes
        // the method return without writing anything for the whole batch.
        List<ExpandFlow> temp = getReapeatExpandFlow(orgId, cardNo, fillingTime, "20");
        if (temp.size() > 0) {
            logger.error("存在重复消费记录，机构号：" + orgId + "，卡号：" + cardNo + "，消费时间：" + fillingTime);
            return;
        }
        boolean isRepeatAbnormalFlow = false;
        // A money-back record routes every detail to the abnormal-flow table. The repeat check for
        // abnormal flows runs once for the whole batch, not per detail.
        MoneyBackFlow moneyBackFlow = moneyBackFlowService.selectByCardNo(cardNo);
        if (moneyBackFlow != null) {
            isRepeatAbnormalFlow = abnormalFlowService.isRepeatAbnormalFlow(orgId, cardNo, fillingTime, "20");
        }
        ICCard icCard = icCardService.selectByCardNo(cardNo);
        List<ExpandFlow> expandFlowList = new ArrayList<ExpandFlow>();

        for (int i = 0; i < count; i++) {
            ConsumptionFlowDetail record = consumptionFlowDetailList.get(i);
            logger.info("序号:" + (i + 1) + "，卡号：" + cardNo + "，卡类型：" + record.getCardType());
            expandFlow = new ExpandFlow();
            expandFlow.setOrgID(orgId);
            expandFlow.setCardNo(cardNo);
            expandFlow.setFillingTime(fillingTime);
            // The stored amount is the discounted one. sumAmount also grows on the abnormal path,
            // but it is only used when the card has no money-back record.
            expandFlow.setAmount(record.getAmountWithDiscount());
            sumAmount = sumAmount.add(record.getAmountWithDiscount());
            BigDecimal singleInICCardBalance = consumptionFlowDetailList.get(i).getCardBalance();
            expandFlow.setICCardBalance(singleInICCardBalance);
            // The list number joins receipt and detail sequence, e.g. receipt "R1" with sequence 2
            // gives "R1-2".
            expandFlow.setListNo(record.getReceiptNo() + "-" + record.getDetailSequenceNo());
            String oilCode = record.getOilCode();
            // The oil lookup runs only when a code is present, and its result is dereferenced
            // directly, so an unknown code ends in a NullPointerException.
            if (!StringUtils.isEmpty(oilCode)) {
                Oil oil = oilService.selectByOilNo(oilCode);
                expandFlow.setOilID(oil.getOilID());
                expandFlow.setOilCode(oilCode);
            }
            expandFlow.setPlatesNumber(record.getPlateNo());
            expandFlow.setRefueling(record.getQuantity());
            expandFlow.setOilPrices(record.getPriceWithDiscount());
            expandFlow.setDeductionType(record.getConsumptionMode());
            // 日结状态改为未日结
            expandFlow.setDailySettleFlag(Constant.DAILY_SETTLED_NO);
            //优惠相关
            expandFlow.setPriceNoDiscount(record.getPriceNoDiscount());
            expandFlow.setAmountNoDiscount(record.getAmountNoDiscount());


            if (record.getDiscountPayRuleID() != null) {
                // A rule ID of 0 or less is stored as null, e.g. 0 becomes null and 5 stays 5; a
                // null ID leaves the field unset.
                expandFlow.setDiscountPayRuleID(record.getDiscountPayRuleID().compareTo(0l) > 0 ? record.getDiscountPayRuleID() : null);
            }
            if (record.getDiscountPayRuleType() != null) {
                // A rule type of 0 is stored as null, and any other value is kept.
                expandFlow.setDiscountPayRuleType(record.getDiscountPayRuleType() == 0 ? null : record.getDiscountPayRuleType());
            }

            logger.info("seq:" + (i + 1) + ",price:" + expandFlow.getOilPrices() + "," + "quantity:" + expandFlow.getRefueling() + ",amount:" + expandFlow.getAmount());
            if (moneyBackFlow != null)// 该卡已回款
            {
                logger.info("该卡已回款");
                // Because isRepeatAbnormalFlow was computed once before the loop, either every
                // detail in the batch is written as an abnormal flow or none is.
                if (!isRepeatAbnormalFlow)// 不存在重复的异常流水记录
                {
                    logger.info("开始写入异常记录");
                    AbnormalFlow abnormalFlow = convertAbnormalFlow(expandFlow, icCard);
                    abnormalFlowService.insert(abnormalFlow);
                    logger.info("插入异常记录成功，id:" + abnormalFlow.getID());
                } else {
                    logger.info("异常记录中已经存在该记录");
                }
            } else {
                logger.info("新增消费流水");
                // 取各条记录中最小的卡余额
                if (inICCardBalance.compareTo(singleInICCardBalance) > 0) {
                    inICCardBalance = singleInICCardBalance;
                }
                // The insert goes through the mapper of the data source already set by the caller,
                // as this method never sets one itself.
                DynamicDataSource.getDataSource(expandFlowICDao, expandFlowMGDao).insertSelective(expandFlow);
                expandFlowList.add(expandFlow);
                logger.info("新增成功");
            }
        }
        // Both checks run only after all rows are inserted. icCard must be non-null here, and
        // expandFlowList holds only the rows written in this call, which are then passed to the
        // discount check.
        if (moneyBackFlow == null) {
            // 校验卡余额
            icCardService.checkICCardBalance(icCard, sumAmount, inICCardBalance);
            //离线卡优惠校验
            preferentialPriceService.offlineConsumeDiscount(orgId, icCard.getCustormID(), Constant.CARD_TYPE_IC, fillingTime, expandFlowList);
        }

        logger.info("新增消费流水成功");
    }

    /**
     * 增加消费流水
     *
     * @param expandFlowList 消费流水列表
     */
    @Transactional
    public void onlineConsume(String cardType, List<OnlineConsumeExpandFlow> expandFlowList) {
        // A null or empty list does nothing, not even log.
        if (expandFlowList != null && expandFlowList.size() > 0) {
            logger.info("开始增加消费流水：" + expandFlowList.size() + "条");
            ExpandFlow expandFlow;
            for (int i = 0; i < expandFlowList.size(); i++) {
                OnlineConsumeExpandFlow onlineConsumeExpandFlow = expandFlowList.get(i);
                expandFlow = new ExpandFlow();
                // Spring's BeanUtils copies each property whose name and type match from the
                // online flow into the new ExpandFlow.
                BeanUtils.copyProperties(onlineConsumeExpandFlow, expandFlow);
                logger.info("seq:" + (i + 1) + ",price:" + expandFlow.getOilPrices() + "," + "quantity:" + expandFlow.getRefueling() + ",amount:" + expandFlow.getAmount());

                // Any card type other than MG, including null, is written through the IC mapper.
                if (Constant.CARD_TYPE_MG.equals(cardType)) {
                    expandFlowMGDao.insert(expandFlow);
                } else {
                    expandFlowICDao.insert(expandFlow);
                }
                // The generated key is copied back into the caller's objects so they can be linked
                // to the rows written here. This depends on insert filling expandFlowID.
                onlineConsumeExpandFlow.setExpandFlowID(expandFlow.getExpandFlowID());
            }
            logger.info("新增消费流水成功");
        }
    }


    /**
     * 获取该卡当前可用余额
     *
     * @param cardNo   卡号
     * @param cardType 卡类型
     * @return 可用余额
     */
    @Override
    public BigDecimal getBalance(String cardNo, String cardType) {
        // MG cards use the card's own balance minus pending temp flows for that card number. Other
        // types use the customer's DisDepatchedBalance minus pending temp flows for that customer.
        // Example: balance 500 with 120 pending gives 380. A null cardType throws on equals.
        DynamicDataSource.setDataSource(cardType);
        ICCard icCard = icCardService.selectByCardNo(cardNo);
        BigDecimal balance = new BigDecimal("0");
        if (cardType.equals(Constant.CARD_TYPE_MG)) {
            BigDecimal tempExpandFlowAmout = expandFlowTempService.getSummaryByCardNo(icCard.getCardNo());
            balance = icCard.getICCardBalance().subtract(tempExpandFlowAmout);
        } else {
            Custorm custorm = customerService.selectByPrimaryKey(icCard.getCustormID());
            BigDecimal tempExpandFlowAmout = expandFlowTempService.getSummaryByCustomerID(icCard.getCustormID());
            balance = custorm.getDisDepatchedBalance().subtract(tempExpandFlowAmout);
        }
        return balance;
    }

    /**
     * 在线卡消费冲正
     *
     * @param consumptionFlowDetailList 消费流水列表
     */
    @Transactional
    public void revokeOnlineConsume(List<ConsumptionFlowDetail> consumptionFlowDetailList) throws IOException {
        BigDecimal totalAmount = new BigDecimal("0");
        int totalCount = 0;
        // An empty list skips all lookups and updates and only logs start and success.
        int count = consumptionFlowDetailList.size();
        logger.info("开始对在线消费流水进行冲正：" + count + "条");

        if (count > 0) {
            ConsumptionFlowDetail record = consumptionFlowDetailList.get(0);
            // Card type, card and customer come from the first detail and are used for every
            // detail, so the batch is taken to belong to one card.
            String cardType = record.getCardType();
            DynamicDataSource.setDataSource(cardType);
            ICCard icCard = icCardService.selectByCardNo(record.getCardNo());
            Custorm customer = customerService.selectByPrimaryKey(icCard.getCustormID());
            for (int i = 0; i < count; i++) {
                ConsumptionFlowDetail temp = consumptionFlowDetailList.get(i);
                logger.info("序号:" + (i + 1) + "，卡号：" + temp.getCardNo() + "，卡类型：" + temp.getCardType());
                ExpandFlow expandFlow = new ExpandFlow();
                expandFlow.setCardNo(temp.getCardNo());
                expandFlow.setFillingTime(DateUtil.convertToDate(temp.getTransactionTime()));
                expandFlow.setAmount(temp.getAmountWithDiscount());
                logger.info("查询是否存在消费流水：cardNo:" + expandFlow.getCardNo() + ",time:" + expandFlow.getFillingTime() + ",amount:" + expandFlow.getAmount());
                // A flow matches on card number, transaction time and discounted amount.
                List<ExpandFlow> tempList = DynamicDataSource.getDataSource(expandFlowICDao, expandFlowMGDao).selectBySelective(expandFlow);
                // More than one match aborts the whole call with DuplicateException, including the
                // details after this one.
                if (tempList.size() > 1) {
                    logger.error("存在多条相同卡号，相同金额，相同交易时间的记录");
                    throw new DuplicateException();
                }
                if (tempList.size() > 0) {
                    logger.info("存在该消费流水，开始查询是否存在手工撤单记录");
                    boolean manualRevokeExists =false;
                    if (!manualRevokeExists) {
                        logger.info("不存在手工撤单记录，查询该消费流水是否已日结");
                        ExpandFlow tempFlow = tempList.get(0);
                        Long dailySettleFlag = tempFlow.getDailySettleFlag();
                        // A settled flow (flag above 0) is not deleted. Instead a RevokeFlow is
                        // recorded, unless one with the same type, amount, card, customer and time
                        // already exists, so a repeated revocation does not add a second record.
                        if (dailySettleFlag != null && tempFlow.getDailySettleFlag().longValue() > 0) {
                            logger.info("该消费流水已经日结，开始查询日结未冲正记录表中是否存在相应记录");
                            Map map = new HashMap();
                            map.put("flowType", TransactionTypeEnum.CONSUME.getValue());
                            map.put("amount", tempFlow.getAmount());
                            map.put("cardId", icCard.getICCardID());
                            map.put("customerId", customer.getCustormID());
                            map.put("tradingTime", tempFlow.getFillingTime());
                            List<RevokeFlow> revokeFlows = revokeFlowService.selectByConditionMap(map);
                            if (revokeFlows.size() == 0) {
                                logger.info("不存在记录，插入日结未冲正记录");
                                RevokeFlow revokeFlow = new RevokeFlow();
                                revokeFlow.setFlowType(TransactionTypeEnum.CONSUME.getValue());
                                revokeFlow.setUpdateTime(new Date());
                                revokeFlow.setAmount(tempFlow.getAmount());
                                revokeFlow.setCardId(icCard.getICCardID());
                                revokeFlow.setCustomerId(customer.getCustormID());
                                revokeFlow.setTradingTime(tempFlow.getFillingTime());
                                revokeFlowService.insert(revokeFlow);
                            }
                        } else {
                            logger.info("该消费流水未日结");
                            logger.info("删除消费流水：" + tempFlow.getExpandFlowID());
                            // An unsettled flow is deleted, and its amount and count are gathered
                            // so the card and customer totals can be restored once after the loop.
                            DynamicDataSource.getDataSource(expandFlowICDao, expandFlowMGDao).deleteByPrimaryKey(tempFlow.getExpandFlowID());
                            logger.info("删除成功");
                            totalAmount = totalAmount.add(tempFlow.getAmount());
                            totalCount++;
                        }
                    }
                }
            }
            // 如果需要更新数据
            if (totalCount > 0) {
                // Only the changed fields and the key are set, so the selective update leaves all
                // other columns as they are.
                ICCard updateCard = new ICCard();
                // M卡需要更新卡余额
                if (cardType.equals(Constant.CARD_TYPE_MG)) {
                    // Example: balance 300 with deleted flows of 50 and 70 gives total 120, so
                    // balance becomes 420, expand times drop by 2 and expand amount drops by 120.
                    updateCard.setICCardBalance(icCard.getICCardBalance().add(totalAmount));
                    updateCard.setExpandTimes(icCard.getExpandTimes().intValue() - totalCount);
                    updateCard.setExpandAmount(icCard.getExpandAmount().subtract(totalAmount));
                    updateCard.setUpdateTime(new Date());
                    updateCard.setICCardID(icCard.getICCardID());
                    logger.info("更新卡信息：ICCardBalance：" + updateCard.getICCardBalance() + ",ExpandAmount:" + updateCard.getExpandAmount() + ",ExpandTimes:" + updateCard.getExpandTimes());
                    icCardService.updateByPrimaryKeySelective(updateCard);
                    logger.info("更新成功");
                }
                Custorm updateCustomer = new Custorm();
                // Only IC cards get DisDepatchedBalance restored; account balance, expend times
                // and expend amount are restored for both card types.
                if (cardType.equals(Constant.CARD_TYPE_IC)) {
                    updateCustomer.setDisDepatchedBalance(customer.getDisDepatchedBalance().add(totalAmount));
                }
                updateCustomer.setAccountBalance(customer.getAccountBalance().add(totalAmount));
                updateCustomer.setExpendTimes(customer.getExpendTimes().intValue() - totalCount);
                updateCustomer.setExpendAmount(customer.getExpendAmount().subtract(totalAmount));
                updateCustomer.setUpdateTime(new Date());
                updateCustomer.setCustormID(customer.getCustormID());
                logger.info("更新客户信息：AccountBalance" + updateCustomer.getAccountBalance() + ",ExpendAmount:" + updateCustomer.getExpendAmount() + ",ExpendTimes:" + updateCustomer.getExpendTimes());
                customerService.updateByPrimaryKeySelective(updateCustomer);
                logger.info("更新成功");
            }

        }
        logger.info("在线消费冲正成功");
    }


    /**
     * Copies a built ExpandFlow into an AbnormalFlow. CardBalance is the card's stored balance,
     * ICCardBalance is the balance reported in the detail, the customer comes from the card, shift
     * fields are cleared and upload time is set to now.
     */
    private AbnormalFlow convertAbnormalFlow(ExpandFlow expandFlow, ICCard icCard) {
        AbnormalFlow abnormalFlow = new AbnormalFlow();

        abnormalFlow.setAccountBalance(expandFlow.getAccountBalance());
        abnormalFlow.setAmount(expandFlow.getAmount());
        abnormalFlow.setOilPrices(expandFlow.getOilPrices());
        abnormalFlow.setOrgID(expandFlow.getOrgID());
        abnormalFlow.setCardBalance(icCard.getICCardBalance());
        abnormalFlow.setCardNo(expandFlow.getCardNo());
        abnormalFlow.setCustormID(icCard.getCustormID());
        abnormalFlow.setDailySettleFlag(expandFlow.getDailySettleFlag());
        abnormalFlow.setDeductionType(expandFlow.getDeductionType());
        abnormalFlow.setDisDepatchedBalance(expandFlow.getDisDepatchedBalance());
        abnormalFlow.setEmployeeID(expandFlow.getEmployeeID());
        abnormalFlow.setFillingSrc(expandFlow.getFillingSrc());
        abnormalFlow.setFillingTime(expandFlow.getFillingTime());
        abnormalFlow.setICCardBalance(expandFlow.getICCardBalance());
        abnormalFlow.setInvoiceNo(expandFlow.getInvoiceNo());
        abnormalFlow.setListNo(expandFlow.getListNo());
        abnormalFlow.setOilID(expandFlow.getOilID());
        abnormalFlow.setPlatesNumber(expandFlow.getPlatesNumber());
        abnormalFlow.setRebateFlowNo(expandFlow.getRebateFlowNo());
        abnormalFlow.setRefueling(expandFlow.getRefueling());
        abnormalFlow.setShift(null);
        abnormalFlow.setShiftSettleFlag(null);
        abnormalFlow.setTerminalNumber(expandFlow.getTerminalNumber());
        abnormalFlow.setUploadTime(new Date());
        //优惠相关
        abnormalFlow.setPriceNoDiscount(expandFlow.getPriceNoDiscount());
        abnormalFlow.setAmountNoDiscount(expandFlow.getAmountNoDiscount());
        return abnormalFlow;
    }

    /**
     * 校验限制
     *
     * @param icCard     卡信息
     * @param totalInfo  本次消费流水汇总信息
     */
    public void checkLimit(ICCard icCard, TotalInfo totalInfo) {
        // The window runs from the start time built from today (formatted with START_TIME_PATTERN,
        // then parsed with TIME_PATTERN) up to now. Flows in it for this card give the earlier
        // count and amount.
        Date date = new Date();
        String startTimeStr = DateUtil.formatDateToString(date, Constant.START_TIME_PATTERN);
        Date startTime = DateUtil.convertStrToDate(startTimeStr, Constant.TIME_PATTERN);
        Map map = new HashMap();
        map.put("startTime", startTime);
        map.put("endTime", date);
        map.put("cardNo", icCard.getCardNo());
        TotalInfo previousTotalInfo = DynamicDataSource.getDataSource(expandFlowICDao, expandFlowMGDao).selectRowCountAndSummary(map);
        // When the summary query returns null, none of the three limits are checked.
        if (previousTotalInfo != null) {
            // 校验单次限额日累计限额及单日累计次数
            // 取单次限额
            BigDecimal singleAmountLimit = icCard.getOneTimesLimit();
            BigDecimal initAmount = new BigDecimal("0");
            // A limit that is null or not above zero means no limit. The single-transaction limit
            // compares only this batch, e.g. limit 200 with batch 250 throws.
            if (singleAmountLimit != null && singleAmountLimit.compareTo(initAmount) > 0) {
                if (totalInfo.getAmount().compareTo(singleAmountLimit) > 0)// 大于单次限额
                {
                    throw new ExceedOneTimeAmountLimitException();
                }
            }
            BigDecimal dailyLimit = icCard.getDailyLimit();
            if (dailyLimit != null && dailyLimit.compareTo(initAmount) > 0) {
                // Example: 700 earlier today plus a batch of 400 against a limit of 1000 gives
                // 1100 and throws; a total equal to the limit passes.
                if (totalInfo.getAmount().add(previousTotalInfo.getAmount()).compareTo(dailyLimit) > 0)// 大于单日限额
                {
                    throw new ExceedAmountLimitException();
                }
            }
            Integer dailyTimes = icCard.getDailyTimes();
            if (dailyTimes != null && dailyTimes.intValue() > 0) {
                // The count limit adds this batch's count to today's earlier count, e.g. 3 earlier
                // plus 2 against a limit of 4 throws.
                if (totalInfo.getCount() + previousTotalInfo.getCount() > dailyTimes.intValue())// 大于单日次数
                {
                    throw new ExceedTimesLimitException();
                }
            }
        }
    }

    /**
     * 验证卡片
     *
     * @param cardNo    卡号
     * @param cardType  卡类型
     * @param totalInfo 本次消费流水汇总信息
     */
    @Override
    public void verify(String cardNo, String cardType, TotalInfo totalInfo) {
        logger.info("验证卡片");
        // Card state, account status, expiry, validity period and limits are checked in that
        // order, before the balance. The balance is worked out as in getBalance, and one exactly
        // equal to the batch amount passes.
        DynamicDataSource.setDataSource(cardType);
        ICCard icCard = icCardService.selectByCardNo(cardNo);
        // 验证卡状态
        VerifyCardUtil.verifyCardState(icCard);
        // 验证账户状态
        VerifyCardUtil.verifyAccountStatus(icCard);
        // 验证卡片是否过期
        VerifyCardUtil.verifyCardExpiryDate(icCard);
        // 验证卡片有效期
        VerifyCardUtil.verifyCardInValidityPeriod(icCard);
        // 验证消费限额
        checkLimit(icCard, totalInfo);
        // 获取卡余额
        BigDecimal balance = null;
        if (cardType.equals(Constant.CARD_TYPE_MG)) {
            BigDecimal tempExpandFlowAmout = expandFlowTempService.getSummaryByCardNo(icCard.getCardNo());
            balance = icCard.getICCardBalance().subtract(tempExpandFlowAmout);
        } else {
            Custorm custorm = customerService.selectByPrimaryKey(icCard.getCustormID());

            BigDecimal tempExpandFlowAmout = expandFlowTempService.getSummaryByCustomerID(icCard.getCustormID());
            balance = custorm.getDisDepatchedBalance().subtract(tempExpandFlowAmout);
        }
        // 验证余额是否足够
        if (balance.compareTo(totalInfo.getAmount()) < 0) {
            throw new LowBalanceException();
        }
    }

    @Transactional
    public void handleRepeatOnlineExpandFlow(Long orgId, String cardNo, Date fillingTime, Double inICCardBalance) {
        // Only online flows (deduction type "10") are searched. When any are found, they are
        // reversed with card type IC, the time formatted with TIME_PATTERN, and the number of
        // matches.
        List<ExpandFlow> list = getReapeatExpandFlow(orgId, cardNo, fillingTime, "10");
        if (list != null && list.size() > 0) {

            SimpleDateFormat formatDate = new SimpleDateFormat(Constant.TIME_PATTERN);
            String fillingTimeStr = formatDate.format(fillingTime);
            // The balance goes as the text of a double, e.g. BigDecimal 100.50 becomes 100.5 and
            // then "100.5".
            onlineConsumptionRevokeService.revoke(cardNo, Constant.CARD_TYPE_IC, fillingTimeStr, null, String.valueOf(list.size()), String.valueOf(inICCardBalance), String.valueOf(orgId), "-1");
        }
    }

    /**
     * 查询重复的消费流水
     *
     * @param orgId          网点号
     * @param cardNo         卡号
     * @param fillingTime    加油时间
     * @param deductionType  扣款类型
     * @return 消费流水列表
     */
    public List<ExpandFlow> getReapeatExpandFlow(Long orgId, String cardNo, Date fillingTime, String deductionType) {
        // No data source is set here, so the query runs on the mapper chosen by an earlier
        // setDataSource call on this path.
        Map map = new HashMap();
        map.put("orgID", orgId);
        map.put("cardNo", cardNo);
        map.put("fillingTime", fillingTime);
        map.put("deductionType", deductionType);
        return DynamicDataSource.getDataSource(expandFlowICDao, expandFlowMGDao).selectByCondition(map);
    }

    @Override
    public List<ExpandFlow> getReapeatOnlineExpandFlow(Long orgId, String cardNo, Date fillingTime, String deductionType, String cardType) {
        // Unlike getReapeatExpandFlow, this sets the data source itself and filters by deduction
        // type only for IC cards, so MG lookups match any deduction type.
        DynamicDataSource.setDataSource(cardType);
        Map map = new HashMap();
        map.put("orgID", orgId);
        map.put("cardNo", cardNo);
        map.put("fillingTime", fillingTime);
        if (Constant.CARD_TYPE_IC.equals(cardType)) {
            map.put("deductionType", deductionType);
        }
        map.put("gtAmount", BigDecimal.ZERO);//单笔消费金额大于0的才算
        return DynamicDataSource.getDataSource(expandFlowICDao, expandFlowMGDao).selectByCondition(map);
    }


}
