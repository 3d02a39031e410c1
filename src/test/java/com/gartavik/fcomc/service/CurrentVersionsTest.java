/*
 * Checks the current list and oil price versions that DownloadListVersionService reports. With no
 * rows, every version is zero. With rows, each list takes the highest version of its own list
 * type. The current oil price version is the newest one of the organization whose change time has
 * already passed.
 */
package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;

import com.gartavik.fcomc.ContextTestBase;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/** Current black list, freeze list and oil price versions. */
public class CurrentVersionsTest extends ContextTestBase {
	@Resource
	DownloadListVersionService downloadListVersionService;

	@Test
	public void versionsAreZeroWithNoRows() {
		assertEquals(0L, downloadListVersionService.getCurrentBlackListVersion().longValue());
		assertEquals(0L, downloadListVersionService.getCurrentFreezeListVersion().longValue());
		assertEquals(0L, downloadListVersionService.getCurrentOilPriceVersion(1001L).longValue());
		assertEquals(0L, downloadListVersionService.getOilPriceVersionForhb(1001L).longValue());
	}

	@Test
	public void versionsComeFromTheNewestRows() {
		insert(ic, "DownloadListVersion", "cardNo", "A", "listType", "2", "version", 100L);
		insert(ic, "DownloadListVersion", "cardNo", "B", "listType", "2", "version", 200L);
		insert(ic, "DownloadListVersion", "cardNo", "C", "listType", "3", "version", 150L);
		Date now = new Date();
		insert(ic, "OilPrice", "orgID", 1001L, "version", 3, "oilNo", "92", "priceChangeTime", DateUtils.addDays(now, -2));
		insert(ic, "OilPrice", "orgID", 1001L, "version", 4, "oilNo", "92", "priceChangeTime", DateUtils.addDays(now, -1));
		insert(ic, "OilPrice", "orgID", 1001L, "version", 5, "oilNo", "92", "priceChangeTime", DateUtils.addDays(now, 1));
		insert(ic, "OilPrice", "orgID", 1002L, "version", 2, "oilNo", "92", "priceChangeTime", DateUtils.addDays(now, -1));

		// The answer is 200 rather than 100 because the highest listType "2" version wins. The
		// freeze version of 150 comes from the only listType "3" row, so the two lists are kept
		// apart.
		assertEquals(200L, downloadListVersionService.getCurrentBlackListVersion().longValue());
		assertEquals(150L, downloadListVersionService.getCurrentFreezeListVersion().longValue());
		// Version 4 beats 3 because it has the later past change time. Version 5 is a day ahead,
		// so it is left out here but is what getFutureOilPriceVersion returns.
		assertEquals(4L, downloadListVersionService.getCurrentOilPriceVersion(1001L).longValue());
		assertEquals(5L, downloadListVersionService.getFutureOilPriceVersion(1001L).longValue());
		// getOilPriceVersionForhb gives 5 for org 1001, so it counts the future row too. For org
		// 1002 it gives 2, which shows the rows are filtered by organization.
		assertEquals(5L, downloadListVersionService.getOilPriceVersionForhb(1001L).longValue());
		assertEquals(2L, downloadListVersionService.getOilPriceVersionForhb(1002L).longValue());
	}
}
