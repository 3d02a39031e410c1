/*
 * Tests the card checks in VerifyCardUtil: each check passes a valid card, and each refusal must
 * throw one exact exception class carrying a specific code. A shared builder makes a card that is
 * valid in every respect, and each test changes one field to trigger a refusal.
 */
package com.gartavik.fcomc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.CardBlackException;
import com.gartavik.fcomc.exception.CardExpiredException;
import com.gartavik.fcomc.exception.CardFreezeException;
import com.gartavik.fcomc.exception.CardLostException;
import com.gartavik.fcomc.exception.CardNotEnabledException;
import com.gartavik.fcomc.exception.CardNotInValidityPeriodException;
import com.gartavik.fcomc.exception.PasswordErrorException;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

public class VerifyCardUtilTest {

	/**
	 * Account status "1", PIN "123456" and a validity window from yesterday to tomorrow pass every
	 * check, so only the given state decides the state tests.
	 */
	private static ICCard card(String state) {
		ICCard card = new ICCard();
		card.setCardState(state);
		card.setAccountStatus("1");
		card.setPinCode("123456");
		card.setEnableTime(new Date());
		card.setValidityStart(DateUtils.addDays(new Date(), -1));
		card.setValidity(DateUtils.addDays(new Date(), 1));
		return card;
	}

	/**
	 * Runs the check and requires it to throw exactly the given class, not a subclass, with the
	 * given code; a normal return fails the test.
	 */
	private static void refused(Runnable check, Class<? extends BusinessException> type, String code) {
		try {
			check.run();
			fail("expected " + type.getSimpleName());
		} catch (BusinessException e) {
			assertEquals(type, e.getClass());
			assertEquals(code, e.getCode());
		}
	}

	@Test
	public void cardStateRefusesEveryStateButEnabled() {
		VerifyCardUtil.verifyCardState(card("1"));
		refused(() -> VerifyCardUtil.verifyCardState(card("0")), CardNotEnabledException.class, "1C");
		refused(() -> VerifyCardUtil.verifyCardState(card("2")), CardLostException.class, "14");
		refused(() -> VerifyCardUtil.verifyCardState(card("3")), CardFreezeException.class, "AA");
		refused(() -> VerifyCardUtil.verifyCardState(card("4")), CardBlackException.class, "01");
	}

	@Test
	public void stateForEnableLetsAWhiteCardPass() {
		// verifyCardState refuses state "0", but the check for enabling accepts it.
		VerifyCardUtil.verifyCardStateForEnable(card("0"));
		refused(() -> VerifyCardUtil.verifyCardStateForEnable(card("3")), CardFreezeException.class, "AA");
	}

	@Test
	public void validityStartAndExpiry() {
		ICCard card = card("1");
		VerifyCardUtil.verifyCardInValidityPeriod(card);
		VerifyCardUtil.verifyCardExpiryDate(card);
		// Moving the start to tomorrow and the expiry to yesterday makes both date checks fail on
		// the same card.
		card.setValidityStart(DateUtils.addDays(new Date(), 1));
		card.setValidity(DateUtils.addDays(new Date(), -1));
		refused(() -> VerifyCardUtil.verifyCardInValidityPeriod(card), CardNotInValidityPeriodException.class, "1E");
		refused(() -> VerifyCardUtil.verifyCardExpiryDate(card), CardExpiredException.class, "1D");
	}

	@Test
	public void accountStatusAndPassword() {
		ICCard card = card("1");
		VerifyCardUtil.verifyAccountStatus(card);
		VerifyCardUtil.verifyPassword(card, "123456");
		refused(() -> VerifyCardUtil.verifyPassword(card, "000000"), PasswordErrorException.class, "19");
		card.setAccountStatus("2");
		// A plain BusinessException is expected here; the exact class match would reject any
		// subclass.
		refused(() -> VerifyCardUtil.verifyAccountStatus(card), BusinessException.class, "01");
	}
}
