/*
 * Checks ICCardService.getMagneticCardInfo in both its request-object form and its field form,
 * against cards in mg. A card with the right password and non-empty track data comes back with its
 * id. A wrong password, empty or null track data, cardState "3" or a past validity each end in one
 * exact BusinessException class, and refused checks the class and, where given, the message.
 */
package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.CardExpiredException;
import com.gartavik.fcomc.exception.CardFreezeException;
import com.gartavik.fcomc.exception.PasswordErrorException;
import com.gartavik.posserver.entity.request.MagneticCardInfoRequest;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/** Magnetic card lookup, with its check data verified by HDSHNA (the stand-in). */
public class MagneticCardInfoTest extends ContextTestBase {
	@Resource
	ICCardService icCardService;

	@Test
	public void aGoodMagneticCardComesBackFromTheMgDatabaseInBothForms() throws Exception {
		long id = card(mg, "M001", customer(mg));

		ICCard byRequest = icCardService.getMagneticCardInfo(new MagneticCardInfoRequest(0, "M001", "TRACK2=0001", 6, "123456"));
		ICCard byFields = icCardService.getMagneticCardInfo("M001", "123456", "TRACK2=0001");

		assertEquals(id, byRequest.getICCardID().longValue());
		assertEquals("M001", byFields.getCardNo());
		assertEquals(id, byFields.getICCardID().longValue());
	}

	@Test
	public void wrongPasswordEmptyCheckDataFrozenOrExpiredCardAreRefused() throws Exception {
		long custormID = customer(mg);
		card(mg, "M001", custormID);
		card(mg, "M003", custormID, "cardState", "3");
		card(mg, "M004", custormID, "validity", DateUtils.addDays(new Date(), -1));

		refused(() -> icCardService.getMagneticCardInfo("M001", "654321", "TRACK2=0001"), PasswordErrorException.class, "密码错误");
		// Empty track data in the field form and null track data in the request form are refused
		// with the same message.
		refused(() -> icCardService.getMagneticCardInfo("M001", "123456", ""), BusinessException.class, "磁条卡不合法");
		refused(() -> icCardService.getMagneticCardInfo(new MagneticCardInfoRequest(0, "M001", null, 6, "123456")),
				BusinessException.class, "磁条卡不合法");
		// Both refusals for cardState "3" and a validity of yesterday are checked by class only,
		// because their messages are passed as null.
		refused(() -> icCardService.getMagneticCardInfo(new MagneticCardInfoRequest(0, "M003", "TRACK2=0003", 6, "123456")),
				CardFreezeException.class, null);
		refused(() -> icCardService.getMagneticCardInfo("M004", "123456", "TRACK2=0004"), CardExpiredException.class, null);
	}

	/**
	 * Unlike Runnable, this lets the lambdas call methods that declare checked exceptions.
	 */
	interface Lookup {
		void run() throws Exception;
	}

	private static void refused(Lookup lookup, Class<? extends BusinessException> type, String message) throws Exception {
		try {
			lookup.run();
			fail("expected " + type.getSimpleName());
		} catch (BusinessException e) {
			// The class is compared exactly, so a subclass of the expected type would fail the
			// check.
			assertEquals(type, e.getClass());
			if (message != null) {
				assertEquals(message, e.getMessage());
			}
		}
	}
}
