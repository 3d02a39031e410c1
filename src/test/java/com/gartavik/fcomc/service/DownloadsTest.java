/*
 * Covers what POS terminals download and acknowledge, all against rows inserted straight into ic.
 * It checks card list downloads by version and oil price version lookup and download, including
 * the DataDictionary discount switch. It also checks how completed downloads and adjustments are
 * written to POSDataVersion and to OilPrice status, and the lists of POS whose station price sits
 * in a given status. Times come from day, so the stored values read back equal to the millisecond.
 */
package com.gartavik.fcomc.service;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.posserver.entity.response.UnAdjustResponse;
import com.gartavik.posserver.entity.response.downloaddata.OilPriceAdjustmentInfo;
import com.gartavik.posserver.entity.response.downloaddata.OilPriceDetail;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/** List and oil price downloads, completed downloads and adjustments, POS still behind. */
public class DownloadsTest extends ContextTestBase {
	@Resource
	DownloadListVersionService downloadListVersionService;
	@Resource
	OilPriceService oilPriceService;

	/** Now plus some days, in whole seconds as the DATETIME columns keep it. */
	private static Date day(int days) {
		// Without truncation, the milliseconds of new Date() would not survive the DATETIME
		// column, and the getTime comparisons below would fail.
		return DateUtils.truncate(DateUtils.addDays(new Date(), days), java.util.Calendar.SECOND);
	}

	/**
	 * Writes one OilPrice row with fixed prices of 7.5 and 7.3. Each test chooses the
	 * organization, version, oil, change time, status and discountSwitch.
	 */
	private static void price(long org, int version, String oilNo, Date time, String status, int discountSwitch) {
		insert(ic, "OilPrice", "orgID", org, "version", version, "oilNo", oilNo, "oilPrice", 7.5, "discountPrice1", 7.3,
				"priceChangeTime", time, "status", status, "discountSwitch", discountSwitch);
	}

	@Test
	public void listDownloadsGiveTheNewerCardsOfTheirListInVersionOrderLimited() {
		insert(ic, "DownloadListVersion", "cardNo", "B3", "listType", "2", "version", 300L);
		insert(ic, "DownloadListVersion", "cardNo", "B1", "listType", "2", "version", 100L);
		insert(ic, "DownloadListVersion", "cardNo", "B2", "listType", "2", "version", 200L);
		insert(ic, "DownloadListVersion", "cardNo", "B4", "listType", "2", "version", 400L);
		insert(ic, "DownloadListVersion", "cardNo", "F1", "listType", "3", "version", 250L);

		// Only versions above 100 qualify, so B2 (200) and B3 (300) come back sorted by version
		// even though they were inserted out of order, and the limit of 2 cuts off B4. A null
		// limit returns all three. F1 belongs to list "3" and never shows up in the black list.
		assertEquals(asList("B2", "B3"), downloadListVersionService.downloadBlackList(100L, 2L));
		assertEquals(asList("B2", "B3", "B4"), downloadListVersionService.downloadBlackList(100L, null));
		assertEquals(asList("F1"), downloadListVersionService.downloadFreezeList(0L, null));
		// Asking from the newest version, 400, gives an empty list rather than an error.
		assertEquals(Collections.emptyList(), downloadListVersionService.downloadBlackList(400L, null));
		assertEquals("F1", downloadListVersionService.selectByCondition(Collections.singletonMap("listType", "3")).get(0).getCardNo());
	}

	@Test
	public void oilPriceDownloadSendsTheNextVersionWithItsLinesAndTheDictionarySwitch() {
		Date past = day(-1);
		price(1001L, 4, "92", past, "2", 1);
		price(1001L, 4, "95", past, "2", 1);
		price(1001L, 5, "92", day(1), "2", 0);
		insert(ic, "Oil", "oilNo", "92", "oilFullName", "92号汽油");
		insert(ic, "Oil", "oilNo", "95", "oilFullName", "95号汽油");

		// The service returns the next version after the one the POS already has, so 3 gives 4 and
		// 4 gives 5. From 5 there is nothing newer, and the service throws BusinessException code
		// "02".
		assertEquals(4L, downloadListVersionService.getDownloadOilPriceVersion(1001L, 3L).longValue());
		assertEquals(5L, downloadListVersionService.getDownloadOilPriceVersion(1001L, 4L).longValue());
		try {
			downloadListVersionService.getDownloadOilPriceVersion(1001L, 5L);
			fail("nothing new");
		} catch (BusinessException e) {
			assertEquals("02", e.getCode());
		}

		// The header holds the organization, the version, the change time in milliseconds and the
		// switch. Both lines of version 4 follow, 92 first, with oilFullName taken from the Oil
		// rows.
		OilPriceAdjustmentInfo info = downloadListVersionService.downloadOilPrice(1001L, 4L);
		assertEquals(1001L, info.getOrgID().longValue());
		assertEquals(4L, info.getVersion().longValue());
		assertEquals(past.getTime(), info.getPriceChangeTime());
		assertEquals(1, info.getDiscountSwitch());
		List<OilPriceDetail> lines = info.getOilPriceInfos();
		assertEquals(2, lines.size());
		assertEquals("92", lines.get(0).getOilNo());
		assertEquals("95号汽油", lines.get(1).getOilFullName());
		// compareTo is used because BigDecimal.equals would also compare scale, and the value read
		// back may not have the scale of 7.30.
		assertEquals(0, new BigDecimal("7.30").compareTo(lines.get(0).getDiscountPrice1()));

		// Setting the dictionary switch to '0' makes the header report 0, even though the version
		// 4 rows still carry discountSwitch 1.
		ic.update("UPDATE DataDictionary SET fieldStringValue = '0' WHERE fieldType = 'OILDISCOUNTSWITCH'");
		assertEquals(0, downloadListVersionService.downloadOilPrice(1001L, 4L).getDiscountSwitch());
		assertEquals(1, downloadListVersionService.downloadOilPrice(1001L, 5L).getOilPriceInfos().size());
	}

	@Test
	public void completedDownloadsStoreThePosVersionPerTypeAndMarkTheOilPriceReceived() {
		price(1001L, 7, "92", day(1), "2", 0);
		Date black = day(-3), freeze = day(-2);
		// Type "1" stores the time as blackListVersion and "2" as freezeListVersion. Type "4"
		// stores the number as posProgVersion, and type "3" moves the organization's OilPrice row
		// to status "3". All four calls share one POSDataVersion row for station 1001 and cashier
		// C1.
		downloadListVersionService.completeDownloadData(1001L, "C1", black.getTime(), "1");
		downloadListVersionService.completeDownloadData(1001L, "C1", freeze.getTime(), "2");
		downloadListVersionService.completeDownloadData(1001L, "C1", 40L, "4");
		downloadListVersionService.completeDownloadData(1001L, "C1", 7L, "3");

		Map<String, Object> row = ic.queryForMap("SELECT * FROM POSDataVersion");
		assertEquals(black.getTime(), ((Date) row.get("blackListVersion")).getTime());
		assertEquals(freeze.getTime(), ((Date) row.get("freezeListVersion")).getTime());
		assertEquals(40L, row.get("posProgVersion"));
		assertEquals("3", ic.queryForObject("SELECT status FROM OilPrice", String.class));
		// Type "9" throws a RuntimeException whose message names the type. The count check
		// afterwards shows that no row was added for station 1002.
		try {
			downloadListVersionService.completeDownloadData(1002L, "C2", 1L, "9");
			fail("unknown type");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("9"));
		}
		assertEquals(1, ic.queryForObject("SELECT COUNT(*) FROM POSDataVersion", Integer.class).intValue());
	}

	@Test
	public void anAdjustedOilPriceStoresThePosVersionAndStatus4WithItsTime() {
		price(1001L, 7, "92", day(-1), "3", 0);
		price(1002L, 7, "92", day(-1), "3", 0);
		Date adjusted = day(0);
		// Writes version 7 into the POSDataVersion row for station 1001 and cashier C1. It sets
		// that organization's version 7 price to status "4", with endTime equal to the given time,
		// and leaves org 1002's row at "3".
		downloadListVersionService.adjustedOilPrice(1001L, "C1", 7L, adjusted);

		assertEquals(7L, ic.queryForObject("SELECT oilPriceVersion FROM POSDataVersion WHERE stationID = 1001 AND cashier = 'C1'", Long.class).longValue());
		Map<String, Object> row = ic.queryForMap("SELECT status, endTime FROM OilPrice WHERE orgID = 1001");
		assertEquals("4", row.get("status"));
		assertEquals(adjusted.getTime(), ((Date) row.get("endTime")).getTime());
		assertEquals("3", ic.queryForObject("SELECT status FROM OilPrice WHERE orgID = 1002", String.class));

		// no end time: only the status changes
		assertEquals(1, oilPriceService.updateByOrgAndVer("2", null, 1001L, 7));
		row = ic.queryForMap("SELECT status, endTime FROM OilPrice WHERE orgID = 1001");
		assertEquals("2", row.get("status"));
		assertEquals(adjusted.getTime(), ((Date) row.get("endTime")).getTime());
	}

	@Test
	public void posOfStationsWithAPriceInTheStatusAreListed() {
		insert(ic, "POSRegistry", "stationID", 1001L, "posCode", "P1", "posIP", "10.0.0.1", "cashier", "C1");
		insert(ic, "POSRegistry", "stationID", 1002L, "posCode", "P2", "posIP", "10.0.0.2", "cashier", "C2");
		insert(ic, "POSRegistry", "stationID", 1003L, "posCode", "P3", "posIP", "10.0.0.3", "cashier", "C3");
		price(1001L, 5, "92", day(-1), "3", 0);
		price(1002L, 6, "92", day(1), "2", 0);
		price(1003L, 2, "92", day(-1), "4", 0);

		// getUnAdjustPOS("3") lists only P1, whose station price is in status "3", and reports
		// that price's version. getUnDownLoadPOS("2") picks station 1002. Station 1003 is in
		// status "4" and matches neither list.
		List<UnAdjustResponse> unAdjusted = downloadListVersionService.getUnAdjustPOS("3");
		assertEquals(1, unAdjusted.size());
		assertEquals("P1", unAdjusted.get(0).getPosCode());
		assertEquals(5L, unAdjusted.get(0).getOilPriceAdjustedVers());
		List<UnAdjustResponse> unDownloaded = downloadListVersionService.getUnDownLoadPOS("2");
		assertEquals(1, unDownloaded.size());
		assertEquals(1002L, unDownloaded.get(0).getStationID().longValue());
		assertEquals("10.0.0.2", unDownloaded.get(0).getPosIP());
		assertEquals(6L, unDownloaded.get(0).getOilPriceAdjustedVers());
	}
}
