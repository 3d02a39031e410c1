/*
 * Records POS recharges and works out how much a payment is worth once checks and discounts apply.
 * getActualRecharge is the validation path: the POS switch from the data dictionary, card status
 * via ICCardService, a per-card-type limit, then any customer rebate from PRuleService.
 * posRecharge writes the flow row on the IC data source and skips duplicates by card number and
 * recharge time. The CRUD methods call inChargeFlowMapper directly, with no data-source selection.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.InChargeFlowMapper;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.DataDictionary;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.entity.InChargeFlow;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.ExceedRechargeLimitException;
import com.gartavik.fcomc.service.CustomerService;
import com.gartavik.fcomc.service.DataDictionaryService;
import com.gartavik.fcomc.service.ICCardService;
import com.gartavik.fcomc.service.InChargeFlowService;
import com.gartavik.fcomc.service.PRuleService;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class InChargeFlowServiceImpl implements InChargeFlowService {
    Logger logger = Logger.getLogger(InChargeFlowServiceImpl.class);
    @Resource
    InChargeFlowMapper inChargeFlowMapper;
    @Resource
    ICCardService icCardService;
    @Resource
    DataDictionaryService dataDictionaryService;
    @Resource
    CustomerService customerService;
    @Resource
    PRuleService pRuleService;

    /**
     * The plain CRUD methods below return the mapper's result as is and do not set a data source
     * key.
     */
    @Transactional
    public int deleteByPrimaryKey(Long inChargeFlowID) {
        return inChargeFlowMapper.deleteByPrimaryKey(inChargeFlowID);
    }

    @Transactional
    public int insert(InChargeFlow record) {
        return inChargeFlowMapper.insert(record);
    }

    @Transactional
    public int insertSelective(InChargeFlow record) {
        return inChargeFlowMapper.insertSelective(record);
    }

    public InChargeFlow selectByPrimaryKey(Long inChargeFlowID) {
        return inChargeFlowMapper.selectByPrimaryKey(inChargeFlowID);
    }

    @Transactional
    public int updateByPrimaryKeySelective(InChargeFlow record) {
        return inChargeFlowMapper.updateByPrimaryKeySelective(record);
    }

    public List<InChargeFlow> selectByConditions(Map map) {
        return inChargeFlowMapper.selectByConditions(map);
    }

    @Transactional
    public int updateByPrimaryKey(InChargeFlow record) {
        return inChargeFlowMapper.updateByPrimaryKey(record);
    }

    /**
     * Sets the IC key first, so both the duplicate check and the card lookup run after the switch.
     */
    @Transactional
    public void posRecharge(BigDecimal actualRecharge, BigDecimal collectAmount, String deductionType, String chargeCardNo,
                            Long orgID, Date rechargeTime, String paymentType, String receiptNo) {
        DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
        logger.info("POS充值：actualRecharge<" + actualRecharge + ">,deductionType<" + deductionType + ">,chargeCardNo<" + chargeCardNo + ">,orgID<" + orgID + ">,rechargeTime<" + rechargeTime + ">,paymentType<" + paymentType + ">,receiptNo<" + receiptNo + ">");
        // A second call with the same card number and recharge time returns quietly without
        // inserting, so retried POS uploads are not counted twice.
        if(isRepeat(chargeCardNo, rechargeTime)) {
            logger.info("POS充值流水重复");
            return;
        }

        // Throws CardNotRegisteredException for an unknown card, so no flow row is written for it.
        ICCard icCard = icCardService.selectByCardNo(chargeCardNo);
        Long custormID = icCard.getCustormID();
        // 充值流水
        InChargeFlow record = new InChargeFlow();
        record.setActualRecharge(actualRecharge);
        // The collected amount is stored as the pay amount, while actualRecharge is the credited
        // value.
        record.setPayAmount(collectAmount);
        record.setDeductionType(deductionType);
        record.setChargeCardNo(chargeCardNo);
        record.setCustormID(custormID);
        record.setOrgID(orgID);
        record.setRechargeTime(rechargeTime);
        record.setPOSFlag(true);
        record.setPaymentType(paymentType);
        record.setReceiptNo(receiptNo);
        // Every POS flow gets the fixed invoice number "01".
        record.setInvoiceNo("01");
        // 插入充值流水数据
        insertSelective(record);

    }
    /**
     * Each check throws on failure, so the rebate is only computed once the switch, card status
     * and limit checks all pass.
     */
    public BigDecimal getActualRecharge(ICCard icCard,Custorm custorm,BigDecimal payAmount,Date rechargeTime){
        DynamicDataSource.setDataSourceKey(DynamicDataSource.DS_IC);
        // 判断POS充值开关
        checkPOSRechargeSwitch();
        // 检查卡片状态
        icCardService.checkCardStatus(icCard);
        //检查POS充值额度
        String cardType = icCard.getCardType();
        checkPOSChargeLimit(cardType, payAmount);
        // 查找该客户的优惠
        BigDecimal actualRecharge = queryPreferential(custorm, payAmount, rechargeTime);
        return actualRecharge;
    }
    private BigDecimal queryPreferential(Custorm custorm, BigDecimal payAmount, Date rechargeTime) {
        // The pay amount goes through double and is rounded to two places HALF_UP. With discount
        // mode 1, a rebate also rounded to two places is added. Example: pay 100 and rebate 5 give
        // 105.00. Any other mode returns 100.00.
        BigDecimal actualRecharge = new BigDecimal(payAmount.doubleValue()).setScale(2, RoundingMode.HALF_UP) ;
        logger.info("客户优惠方式:" + custorm.getDiscountMode());
        if (1 == custorm.getDiscountMode()) {
            // 查询优惠规则
            actualRecharge = actualRecharge.add(BigDecimal.valueOf((pRuleService.getRebateRuleValue(custorm, payAmount, rechargeTime)).doubleValue()).setScale(2, RoundingMode.HALF_UP));
        }
        return actualRecharge.setScale(2, RoundingMode.HALF_UP);

    }
    /**
     * Exactly one POSRECHARGESWITCH row must exist. With zero or several rows the value stays "",
     * which never equals the on constant, so POS recharge is refused.
     */
    public void checkPOSRechargeSwitch() {

        // 判断是否允许POS充值
        String rechargeSwitch = "";
        Map queryConditions = new HashMap();
        queryConditions.put("fieldType", "POSRECHARGESWITCH");
        List<DataDictionary> datas = dataDictionaryService.selectByConditions(queryConditions);
        if (datas != null && datas.size() == 1) {
            rechargeSwitch = datas.get(0).getFieldStringValue();
            logger.info("是否允许POS充值:" + rechargeSwitch);
        }
        if (!Constant.POS_RECHARGE_SWITCH_ON.equals(rechargeSwitch)) {
            throw new BusinessException("01", "系统现在不允许POS充值");
        }
    }

    /**
     * 检验POS充值限额 判定是否可用货车卡、个人卡
     * 校验充值金额从数据字典表读取的限额
     *
     * @param cardType       卡片类型
     * @param payAmount      充值金额
     */
    private void checkPOSChargeLimit(String cardType, BigDecimal payAmount) {
        // Exactly two POSCHARGELIMIT rows are expected, in any order. ID "1" holds the truck card
        // limit and "2" the personal card limit, and any other ID is an error. A pay amount equal
        // to the limit passes, because only compareTo == -1 (limit below amount) throws. With a
        // 500 limit, 500 passes and 500.01 fails. Card types other than "1" and "2" cannot
        // recharge at a POS.
        Map queryConditions = new HashMap();
        queryConditions.put("fieldType", "POSCHARGELIMIT");
        List<DataDictionary> datas = dataDictionaryService.selectByConditions(queryConditions);
        BigDecimal truckCardLimitAmount = null;
        BigDecimal personalCardLimitAmount = null;
        if (datas.size() == 2) {
            if ("1".equals(datas.get(0).getIDFieldValue())) {
                truckCardLimitAmount = new BigDecimal(datas.get(0).getFieldStringValue());
            } else if ("2".equals(datas.get(0).getIDFieldValue())) {
                personalCardLimitAmount = new BigDecimal(datas.get(0).getFieldStringValue());
            } else {
                throw new BusinessException("01", "数据库POS卡充值限额记录错误");
            }
            if ("1".equals(datas.get(1).getIDFieldValue())) {
                truckCardLimitAmount = new BigDecimal(datas.get(1).getFieldStringValue());
            } else if ("2".equals(datas.get(1).getIDFieldValue())) {
                personalCardLimitAmount = new BigDecimal(datas.get(1).getFieldStringValue());
            } else {
                throw new BusinessException("01", "数据库POS卡充值限额记录错误");
            }
            if ("1".equals(cardType)) {
                if (truckCardLimitAmount.compareTo(payAmount) == -1) {
                    throw new ExceedRechargeLimitException();
                }
            } else if ("2".equals(cardType)) {
                if (personalCardLimitAmount.compareTo(payAmount) == -1) {
                    throw new ExceedRechargeLimitException();
                }
            } else {
                throw new BusinessException("01", "该卡片不能使用POS充值");
            }
        } else {
            throw new BusinessException("01", "数据库POS卡充值限额记录条数错误");
        }
    }

    /**
     * Any row returned for this card number and recharge time marks the recharge as a repeat. A
     * null or empty list means it is new.
     */
    private boolean isRepeat(String chargeCardNo, Date rechargeTime) {
        Map map = new HashMap();
        map.put("chargeCardNo", chargeCardNo);
        map.put("rechargeTime", rechargeTime);
        List list = selectByConditions(map);
        if(list == null || list.size() == 0) {
            return false;
        }
        return true;
    }
}
