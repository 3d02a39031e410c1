/*
 * Looks up, updates and validates card records, including magnetic-stripe cards checked against
 * check data and a password. Each database call goes through DynamicDataSource.getDataSource,
 * which picks one of two injected mappers. The magnetic-card methods first set the data source to
 * "M", then verify the check data, load the card, and verify password, state, validity and expiry.
 * checkICCardBalance freezes a card whose balance a charge would exhaust. It then records a
 * life-cycle entry and updates an issue-list state row through the other two injected services.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.ICCardMapper;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.entity.IssueListState;
import com.gartavik.fcomc.enums.AccountStatusEnum;
import com.gartavik.fcomc.enums.CardStateEnum;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.CardBlackException;
import com.gartavik.fcomc.exception.CardExpiredException;
import com.gartavik.fcomc.exception.CardFreezeException;
import com.gartavik.fcomc.exception.CardLostException;
import com.gartavik.fcomc.exception.CardNotEnabledException;
import com.gartavik.fcomc.exception.CardNotRegisteredException;
import com.gartavik.fcomc.service.CardLifeCycleService;
import com.gartavik.fcomc.service.ICCardService;
import com.gartavik.fcomc.service.IssueListStateService;
import com.gartavik.fcomc.util.DynamicDataSource;
import com.gartavik.fcomc.util.PropertyUtil;
import com.gartavik.fcomc.util.VerifyCardUtil;
import com.gartavik.posserver.entity.request.MagneticCardInfoRequest;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class ICCardServiceImpl implements ICCardService {
    Logger logger = Logger.getLogger(ICCardServiceImpl.class);
    @Resource
    CardLifeCycleService cardLifeCycleService;
    @Resource
    IssueListStateService issueListStateService;
    /**
     * The IC and MG mappers are never used directly; every query passes both to
     * DynamicDataSource.getDataSource.
     */
    @Resource
    ICCardMapper icCardICDao;
    @Resource
    ICCardMapper icCardMGDao;

    @Transactional
    public void updateByPrimaryKey(ICCard record) {
        logger.info("开始更新数据库卡信息...");
        DynamicDataSource.getDataSource(icCardICDao, icCardMGDao).updateByPrimaryKey(record);
        logger.info("更新数据库成功!");
    }

    @Transactional
    public void updateByPrimaryKeySelective(ICCard record) {
        logger.info("开始更新数据库卡信息...");
        DynamicDataSource.getDataSource(icCardICDao, icCardMGDao).updateByPrimaryKeySelective(record);
        logger.info("更新数据库成功!");
    }

    /**
     * Checks run in a fixed order: card state, then validity date, then account status. The first
     * failure throws, so a frozen and expired card reports the freeze.
     */
    public void checkCardStatus(ICCard icCard) {
        logger.info("检查卡片是否正常，cardId：" + icCard.getICCardID());
        String cardState = icCard.getCardState();
        logger.info("1.检查卡片是否启用：" + CardStateEnum.getEnumByValue(cardState).getName());
        // Each non-enabled state maps to its own exception, and any state not listed here falls
        // through to a generic BusinessException with code "01".
        if(!CardStateEnum.ENABLE.getValue().equals(cardState)) {
            logger.error("卡片状态为" + CardStateEnum.getEnumByValue(cardState).getName() + "，不能操作");
            if (CardStateEnum.WHITE.getValue().equals(cardState)) {
                throw new CardNotEnabledException();
            } else if (CardStateEnum.BLACK.getValue().equals(cardState)) {
                throw new CardLostException();
            } else if (CardStateEnum.FROZEN.getValue().equals(cardState)) {
                throw new CardFreezeException();
            }else if (CardStateEnum.BAD.getValue().equals(cardState)){
                throw new CardBlackException();
            }else{
                throw new BusinessException("01", "未识别卡片状态");
            }
        }

        Date expiryDate = icCard.getValidity();
        Date now = new Date();
        logger.info("2.检查卡片是否已过有效期：" + expiryDate);
        // Uses !before, so a card whose validity equals the current instant counts as expired, as
        // does any earlier date.
        if (!now.before(expiryDate)) {
            throw new CardExpiredException();
        }

        String accountStatus = icCard.getAccountStatus();
        logger.info("3.检查卡片账户是否正常：" + AccountStatusEnum.getEnumByValue(accountStatus).getName());
        if (!AccountStatusEnum.NORMAL.getValue().equals(accountStatus)) {
            // The code "01" is set after construction because this constructor takes only the
            // message.
            BusinessException exception = new BusinessException("卡片账户状态为" + AccountStatusEnum.getEnumByValue(accountStatus).getName() + "，不能操作");
            exception.setCode("01");
            throw exception;
        }

        logger.info("卡片正常，允许操作");
    }


    /**
     * A missing card never comes back as null; it becomes CardNotRegisteredException, so callers
     * can use the result without a null check.
     */
    public ICCard selectByPrimaryKey(Long cardId) {
        logger.info("开始查询卡信息，卡ID" + cardId);
        ICCard icCard = DynamicDataSource.getDataSource(icCardICDao, icCardMGDao).selectByPrimaryKey(cardId);
        if (icCard == null) {
            logger.error("卡" + cardId + "不存在");
            throw new CardNotRegisteredException();
        }
        logger.info("查询成功！");
        return icCard;
    }

    /**
     * Same rule as selectByPrimaryKey: no matching card number throws CardNotRegisteredException.
     */
    public ICCard selectByCardNo(String cardNo) {
        logger.info("开始查询卡信息，卡号" + cardNo);
        ICCard icCard = DynamicDataSource.getDataSource(icCardICDao, icCardMGDao).selectByCardNo(cardNo);
        if (icCard == null) {
            logger.error("卡" + cardNo + "不存在");
            throw new CardNotRegisteredException();
        }
        logger.info("查询成功！");
        return icCard;
    }

    public List<ICCard> selectBySelective(ICCard record) {
        logger.info("条件查询");
        return DynamicDataSource.getDataSource(icCardICDao, icCardMGDao).selectBySelective(record);
    }

    @Override
    public ICCard getMagneticCardInfo(MagneticCardInfoRequest icCardInfoRequest) throws IOException {
        // The data source is switched to "M" before any query, so the selectByCardNo call below
        // runs after the switch.
        DynamicDataSource.setDataSource("M");
        // 数据解析
        String cardNo = icCardInfoRequest.getCardNo();   // 卡号
        logger.info("获得磁条卡信息：卡号" + cardNo);
        String password = new String(icCardInfoRequest.getPassword());  // 密码
        String cardCheckData = icCardInfoRequest.getCardCheckData(); // 卡校验数据

        // 验证：卡校验数据
        VerifyCardUtil.verifyMGCardData(cardCheckData, cardNo);

        // 查询数据
        ICCard icCard = selectByCardNo(cardNo);

        // 验证：密码
        VerifyCardUtil.verifyPassword(icCard, password);

        // 验证：卡片状态
        VerifyCardUtil.verifyCardState(icCard);

        // 验证：有效期
        VerifyCardUtil.verifyCardInValidityPeriod(icCard);

        // 验证：发卡记录中的有效期
        String validateCardExpiryDate = PropertyUtil.getProperty("validateCardExpiryDate");
        // A blank property or "1" turns the issue-record expiry check on; any other value, such as
        // "0", skips it.
        if(StringUtils.isBlank(validateCardExpiryDate)||validateCardExpiryDate.equals("1")){
            VerifyCardUtil.verifyCardExpiryDate(icCard);
        }

        return icCard;
    }

    @Override
    public ICCard getMagneticCardInfo(String cardNo, String password, String cardCheckData) {
        DynamicDataSource.setDataSource("M");
        logger.info("获得磁条卡信息：卡号" + cardNo);

        // 验证：卡校验数据
        VerifyCardUtil.verifyMGCardData(cardCheckData, cardNo);

        // 查询数据
        ICCard icCard = selectByCardNo(cardNo);

        // 验证：密码
        VerifyCardUtil.verifyPassword(icCard, password);

        // 验证：卡片状态
        VerifyCardUtil.verifyCardState(icCard);

        // 验证：有效期
        VerifyCardUtil.verifyCardInValidityPeriod(icCard);

        // 验证：发卡记录中的有效期
        String validateCardExpiryDate = PropertyUtil.getProperty("validateCardExpiryDate");
        if(StringUtils.isBlank(validateCardExpiryDate)||validateCardExpiryDate.equals("1")){
            VerifyCardUtil.verifyCardExpiryDate(icCard);
        }

        return icCard;
    }

    @Transactional
    public void checkICCardBalance(ICCard icCard, BigDecimal amount, BigDecimal inICCardBalance) {
        double cardBalance = 0;
        double icCardBalance = 0;
        if(icCard.getICCardBalance()!=null && icCard.getInICCardBalance()!=null){
            cardBalance = icCard.getICCardBalance().doubleValue() - amount.doubleValue();
            icCardBalance = icCard.getInICCardBalance().doubleValue() - amount.doubleValue();
        }else {
            logger.info("卡号:"+icCard.getCardNo()+",卡账金额"+icCard.getICCardBalance()+",卡内金额"+icCard.getInICCardBalance()+",退出自动冻结处理");
            return;
        }
        if (cardBalance < 0 || (cardBalance == 0 && icCardBalance > 0)) {
            // A fresh record carries only the ID, frozen state, timestamps, card number and
            // customer, so the selective update writes these fields and leaves the rest of the row
            // alone.
            ICCard tempICCard = new ICCard();
            tempICCard.setICCardID(icCard.getICCardID());
            tempICCard.setCardState(CardStateEnum.FROZEN.getValue());
            tempICCard.setStatusChgTime(new Date());
            tempICCard.setUpdateTime(new Date());
            tempICCard.setCardNo(icCard.getCardNo());
            tempICCard.setCustormID(icCard.getCustormID());
            updateByPrimaryKeySelective(tempICCard);
            // The same partial record is passed to the life-cycle service, so the logged entry
            // reflects the frozen state.
            cardLifeCycleService.insertCardLifeCycle(tempICCard, null);
            // 处理发卡清单状态
            IssueListState issueListState = issueListStateService.selectByPrimaryKey("2");
            issueListState.setIssueState("1");
            issueListState.setLastUpdateTime(new Date());
            issueListStateService.updateByPrimaryKey(issueListState);
            logger.info("卡号:"+icCard.getCardNo()+",卡账金额"+cardBalance+",卡内金额"+icCardBalance+",自动冻结");
        }
    }
}
