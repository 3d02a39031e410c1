/*
 * Checks the card service's status check and lookups in mg. One enabled, valid card passes. Each
 * card that differs from it in one column is refused with its own exception type and code. Also
 * provides code(), which the other tests use to read a BusinessException's code.
 */
package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/** Card status check and lookup, in the database of the card type. */
public class CardStatusTest extends ContextTestBase {
	@Resource
	ICCardService icCardService;

	@Test
	public void anEnabledCardPassesAndOthersAreRefused() {
		long cust = customer(mg);
		long id = card(mg, "M1", cust);
		card(mg, "M0", cust, "cardState", "0");
		card(mg, "M2", cust, "cardState", "2");
		card(mg, "M3", cust, "cardState", "3");
		card(mg, "M4", cust, "cardState", "4");
		// Valid in every way, but its validity ended yesterday.
		card(mg, "MX", cust, "validity", DateUtils.addDays(new Date(), -1));
		card(mg, "MA", cust, "accountStatus", "2");
		DynamicDataSource.setDataSource("M");

		ICCard card = icCardService.selectByCardNo("M1");
		assertEquals(id, card.getICCardID().longValue());
		icCardService.checkCardStatus(card);
		icCardService.checkCardStatus(icCardService.selectByPrimaryKey(id));
		String[][] refused = { { "M0", "CardNotEnabledException 1C" }, { "M2", "CardLostException 14" },
				{ "M3", "CardFreezeException AA" }, { "M4", "CardBlackException 01" }, { "MX", "CardExpiredException 1D" },
				{ "MA", "BusinessException 01" } };
		for (String[] r : refused) {
			try {
				icCardService.checkCardStatus(icCardService.selectByCardNo(r[0]));
				fail(r[0]);
			} catch (BusinessException e) {
				// The card number is the message, so a failure names the card.
				assertEquals(r[0], r[1], e.getClass().getSimpleName() + " " + e.getCode());
			}
		}

		ICCard example = new ICCard();
		example.setCustormID(cust);
		example.setCardState("3");
		assertEquals("M3", icCardService.selectBySelective(example).get(0).getCardNo());
		// An empty example sets no filter and returns all seven cards.
		assertEquals(7, icCardService.selectBySelective(new ICCard()).size());

		DynamicDataSource.setDataSource("I");
		// With ic selected, the mg card is not found by number or by key, and the lookup fails
		// with 13.
		assertEquals("13", code(() -> icCardService.selectByCardNo("M1")));
		assertEquals("13", code(() -> icCardService.selectByPrimaryKey(id)));
	}

	/**
	 * Returns the code of the BusinessException the call throws; any other exception passes
	 * through, and no exception at all fails the test.
	 */
	static String code(Runnable call) {
		try {
			call.run();
		} catch (BusinessException e) {
			return e.getCode();
		}
		throw new AssertionError("no BusinessException");
	}
}
