/*
 * Static checks run against a card before an operation; each void method returns normally when its
 * check passes and throws a business exception otherwise, so callers can chain them and the first
 * failure aborts the operation. The state, validity-start, expiry, account-status, balance and PIN
 * checks read fields of the ICCard passed in. The magnetic-stripe and PSAM methods call the native
 * HDSHNA library instead, and count a result whose low 16 bits are 0x9000 as success. No state is
 * shared between calls apart from the static logger.
 */
package com.gartavik.fcomc.util;

import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.enums.AccountStatusEnum;
import com.gartavik.fcomc.enums.CardStateEnum;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.CardBlackException;
import com.gartavik.fcomc.exception.CardExpiredException;
import com.gartavik.fcomc.exception.CardFreezeException;
import com.gartavik.fcomc.exception.CardLostException;
import com.gartavik.fcomc.exception.CardNotEnabledException;
import com.gartavik.fcomc.exception.CardNotInValidityPeriodException;
import com.gartavik.fcomc.exception.PasswordErrorException;
import com.gartavik.fcomc.third.HDSHNA;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.log4j.Logger;

/**
 * 对卡片进行验证
 *
 */
public class VerifyCardUtil {
	private static Logger logger = Logger.getLogger(VerifyCardUtil.class);  

	/**
	 * 验证卡状态
	 * @param icCard
	 */
	public static void verifyCardState(ICCard icCard){
		// icCard must be non-null, because the log line dereferences it before any check runs.
		logger.info("检查卡片状态，cardId："+icCard.getICCardID());
		String cardState = icCard.getCardState();
		// Each comparison calls equals on the enum value, not on cardState, so a null state
		// matches no branch and reaches the final log.
		if (CardStateEnum.BLACK.getValue().equals(cardState)) {
			throw new CardLostException();
		}else if (CardStateEnum.FROZEN.getValue().equals(cardState)) {
			throw new CardFreezeException();
		}else if (CardStateEnum.WHITE.getValue().equals(cardState)) {
			Date date=icCard.getEnableTime();
			// The enable date goes into the message as eight digits in year, month, day order, so
			// the terminal can show when the card becomes usable.
			throw new CardNotEnabledException("1C", "卡片未启用:启用日期"+DateFormatUtils.format(date, "yyyyMMdd"));
		}else if(CardStateEnum.BAD.getValue().equals(cardState)){
			throw new CardBlackException();
		}
		// Reached only when the state matched none of the rejected values above.
		logger.info("卡片状态为"+CardStateEnum.getEnumByValue(cardState).getName());
	}
	
	/*
	 * 验证卡片是否在启用期
	 */
	public static void verifyCardInValidityPeriod(ICCard icCard){
		Date date = icCard.getValidityStart();
		Date now = new Date();
		logger.info("检查卡片是否在应用启用期：");
		// Throws only when now is strictly before the start, so at exactly the start instant the
		// card already passes.
		if (now.before(date)) {
			throw new CardNotInValidityPeriodException();
		}
	}
	
	/**
	 * 验证卡有效期
	 * @param icCard
	 */
	public static void verifyCardExpiryDate(ICCard icCard){
		Date expiryDate = icCard.getValidity();
		Date now = new Date();
		logger.info("检查卡片是否已过有效期："+expiryDate);
		// Because the test is !now.before(expiryDate), the expiry instant itself counts as
		// expired: if now equals expiryDate, before is false and the exception is thrown.
		if (!now.before(expiryDate)) {
			throw new CardExpiredException();
		}
	}

	/**
	 * 验证账户状态
	 * @param icCard
	 */
	public static void verifyAccountStatus(ICCard icCard){
		String accountStatus = icCard.getAccountStatus();
		// The enum name is looked up for logging before the status is checked.
		logger.info("检查卡片账户是否正常："+AccountStatusEnum.getEnumByValue(accountStatus).getName());
		if (!AccountStatusEnum.NORMAL.getValue().equals(accountStatus)) {
			BusinessException exception = new BusinessException("卡片账户状态为"
					+ AccountStatusEnum.getEnumByValue(accountStatus).getName() + "，不能操作");
			// The code is set through the setter rather than the constructor, but it gets the same
			// "01" that the other failures here use.
			exception.setCode("01");
			throw exception;
		}
	}

	
	/**
	 * 验证卡账金额
	 * @param icCard
	 */
	public static void verifyCardBalance(ICCard icCard){
		BigDecimal cardBalance = icCard.getICCardBalance();
		logger.info("检查卡账金额是否正常："+cardBalance);
		// Zero passes and only negative balances such as -0.01 are rejected; compareTo ignores
		// scale, so 0 and 0.00 count as equal.
		if(cardBalance.compareTo(new BigDecimal("0.00"))<0){
			throw new BusinessException("01","卡账金额为"+cardBalance+",不合法.");
		}
	}
	
	/**
	 * 验证磁条卡片数据
	 * @param cardCheckData
	 * @param cardNo
	 */
	public static void verifyMGCardData(String cardCheckData,String cardNo) {
		logger.info("检查磁条卡片是否合法，cardNo："+cardNo);
		logger.info("检查磁条卡片是否合法，cardCheckData："+cardCheckData);
		// Only the check data goes to the native call; the card number is only logged.
		int ret = HDSHNA.INSTANCE.HD_Check_MagInfo(HDSHNA.DEVICE_TYPE_DLL, 0, cardCheckData);
		// Masking keeps the low 16 bits, so a result such as 0x00019000 also counts as success and
		// any other low half fails.
		if ((ret & 0xffff) != 0x9000) {
			throw new BusinessException("01", "磁条卡不合法");
		}
	}
	
	/**
	 * 验证磁条卡密码
	 * @param icCard
	 * @param password
	 */
	public static void verifyPassword(ICCard icCard,String password) {
		logger.info("检查磁条卡密码");
		String pinCode=icCard.getPinCode();
		// 密码验证
		if (!password.equals(pinCode)) {
			throw new PasswordErrorException();
		}
	}
	
	
	/**
	 * 启用前验证卡片状态（不检查未启用状态）
	 * @param icCard
	 */
	public static void verifyCardStateForEnable(ICCard icCard){
		logger.info("检查卡片状态，cardId："+icCard.getICCardID());
		String cardState = icCard.getCardState();
		// Same checks as verifyCardState except the WHITE branch, so a card that is not yet
		// enabled passes here.
		if (CardStateEnum.BLACK.getValue().equals(cardState)) {
			throw new CardLostException();
		}else if (CardStateEnum.FROZEN.getValue().equals(cardState)) {
			throw new CardFreezeException();
		}else if(CardStateEnum.BAD.getValue().equals(cardState)){
			throw new CardBlackException();
		}
		logger.info("卡片状态为"+CardStateEnum.getEnumByValue(cardState).getName());
	}

	/**
	 * 校验PSAM卡授权
	 * @param cardCheckData
	 * @return 授权数据
	 */
	public static String verifyPSAMCardData(String cardCheckData){
		logger.info("获取PSAM授权信息");
		// A fixed 100-byte buffer for the native call to fill; any bytes it does not write stay
		// zero.
		byte[] outAuthData = new byte[100];
		int cardResult=HDSHNA.INSTANCE.HD_SN_Encrypt(HDSHNA.DEVICE_TYPE_DLL, 0, 2, cardCheckData, outAuthData);
		if ((cardResult & 0xffff) != 0x9000) {
			// Logs the low 16 bits in decimal, so a status of 0x6A82 appears as 27266.
			logger.error((cardResult & 0xffff)+"");
			throw new BusinessException("01", "PSAM卡授权失败");
		}
		try {
			// trim strips characters up to U+0020, which includes the zero bytes left at the end
			// of the buffer, so a shorter result comes back without padding.
			return new String(outAuthData ,"UTF-8").trim();
		} catch (Exception e) {
			// A decoding exception is reported with the same code and message as a failed native
			// call.
			throw new BusinessException("01", "PSAM卡授权失败");
		}
	}
}
