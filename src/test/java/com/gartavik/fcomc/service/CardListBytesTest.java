/*
 * Checks how the lost-card list and the black and freeze lists are read from ic and packed two hex
 * digits per byte, eight bytes per 16-digit card number.
 */
package com.gartavik.fcomc.service;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.exception.FormatException;

import javax.annotation.Resource;

import org.junit.Test;

/** The lost-card list and the black / freeze lists as packed card numbers. */
public class CardListBytesTest extends ContextTestBase {
	@Resource
	LostCardStoreService lostCardStoreService;
	@Resource
	MockService mockService;

	@Test
	public void theLostCardListComesAsCardNumbersTheirBcdLengthAndPackedBytes() {
		// Stored out of order; both the list and the bytes must come back in ascending card-number
		// order.
		insert(ic, "LostCardStore", "cardNo", "10000000000000AB");
		insert(ic, "LostCardStore", "cardNo", "0123456789ABCDEF");

		assertEquals(asList("0123456789ABCDEF", "10000000000000AB"), lostCardStoreService.getBlackListCardNums());
		// Two cards of eight packed bytes each.
		assertEquals(16, lostCardStoreService.getAllBlackListCardNumBCDLength());
		assertArrayEquals(new byte[] { 0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF,
				0x10, 0, 0, 0, 0, 0, 0, (byte) 0xAB }, lostCardStoreService.getBlackListCardNumsInBytes());
	}

	@Test
	public void theBlackOrFreezeListComesAsBytesByTypeAndAnUnknownTypeIsRefused() {
		// Versions are stored out of order; type 1 must return the listType "2" rows by ascending
		// version, and type 2 the listType "3" row.
		insert(ic, "DownloadListVersion", "cardNo", "1000000000000002", "listType", "2", "version", 200L);
		insert(ic, "DownloadListVersion", "cardNo", "1000000000000001", "listType", "2", "version", 100L);
		insert(ic, "DownloadListVersion", "cardNo", "20000000000000FF", "listType", "3", "version", 150L);

		assertArrayEquals(new byte[] { 0x10, 0, 0, 0, 0, 0, 0, 0x01, 0x10, 0, 0, 0, 0, 0, 0, 0x02 },
				mockService.getBlackListOrFreezeListCardNOs(1));
		assertArrayEquals(new byte[] { 0x20, 0, 0, 0, 0, 0, 0, (byte) 0xFF }, mockService.getBlackListOrFreezeListCardNOs(2));
		try {
			mockService.getBlackListOrFreezeListCardNOs(3);
			fail("unknown type");
		} catch (FormatException e) {
			assertEquals("01", e.getCode());
		}
		// mock() takes no input and must return this fixed JSON.
		assertEquals("{\"tag\":\"00\"}", mockService.mock());
	}
}
