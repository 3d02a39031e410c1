/*
 * Checks the services that post revokes and settlements to mgr. Before each test a fresh
 * MgrStandIn is started from the mgr.* settings, and it is stopped after the test. The received
 * helper compares one recorded post, by its position, with the expected path and form fields.
 */
package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.entity.POSDailySettleTemp;
import com.gartavik.fcomc.exception.GeneralException;
import com.gartavik.fcomc.stubs.MgrStandIn;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Revokes and settlements posted to mgr (the stand-in, started on the mgr.* settings). */
public class MgrPushTest extends ContextTestBase {
	@Resource
	ActiveRevokeService activeRevokeService;
	@Resource
	OnlineConsumptionRevokeService onlineConsumptionRevokeService;
	@Resource
	DailySettleService dailySettleService;
	@Resource
	ShiftSettleService shiftSettleService;

	private MgrStandIn mgr;

	@Before
	public void startMgr() throws Exception {
		mgr = MgrStandIn.fromSettings();
	}

	@After
	public void stopMgr() {
		// The down-mgr test has already stopped mgr and set it to null.
		if (mgr != null) {
			mgr.stop();
		}
	}

	/**
	 * The pairs alternate field name and value, so an odd count would throw. The fields map is
	 * compared to the recorded fields with equals.
	 */
	private void received(int index, String path, String... pairs) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2) {
			fields.put(pairs[i], pairs[i + 1]);
		}
		assertEquals(path, mgr.posts().get(index).path);
		assertEquals(fields, mgr.posts().get(index).fields);
	}

	@Test
	public void activationAndLoadRevokesGoToTheirPaths() {
		// The last argument chooses the path, "2" for /activeRevoke and "3" for /loadRevoke. The
		// balance is posted as the double's text, so 0.0 goes out as "0.0".
		activeRevokeService.activeRevoke(1001L, 7L, "2024-05-06 07:08:09", 12.5, "2");
		activeRevokeService.activeRevoke(1001L, 8L, "2024-05-06 07:08:10", 0.0, "3");

		assertEquals(2, mgr.posts().size());
		received(0, "/activeRevoke", "orgID", "1001", "dispatchFlowID", "7", "activedTime", "2024-05-06 07:08:09", "inICCardBalance", "12.5");
		received(1, "/loadRevoke", "orgID", "1001", "dispatchFlowID", "8", "activedTime", "2024-05-06 07:08:10", "inICCardBalance", "0.0");
	}

	@Test
	public void aRevokeWithMgrDownEndsInGeneralException() {
		// With nothing listening, the post fails, and that failure surfaces as GeneralException
		// code "01".
		mgr.stop();
		mgr = null;
		try {
			activeRevokeService.activeRevoke(1001L, 7L, "2024-05-06 07:08:09", 12.5, "2");
			fail("expected GeneralException");
		} catch (GeneralException e) {
			assertEquals("01", e.getCode());
		}
	}

	@Test
	public void onlineConsumptionRevokeIsForwarded() {
		// Every argument is forwarded unchanged as its own form field.
		onlineConsumptionRevokeService.revoke("1000111100000001", "I", "2024-05-06 07:08:09", "150.00", "2", "850.00", "1001", "E7");

		received(0, "/onlineConsumptionRevoke", "cardNo", "1000111100000001", "cardType", "I", "fillingTime", "2024-05-06 07:08:09",
				"totalAmount", "150.00", "flowCount", "2", "balance", "850.00", "orgID", "1001", "employeeID", "E7");
	}

	@Test
	public void dailyAndShiftSettlementsArePushed() throws Exception {
		POSDailySettleTemp temp = new POSDailySettleTemp();
		temp.setId("6f1c2a9e-0000-4000-8000-000000000001");
		temp.setLastTime(DateUtils.parseDate("2024-05-06 22:30:00", "yyyy-MM-dd HH:mm:ss"));
		// The daily settle posts orgId, the temp's lastTime formatted to the second, and the temp
		// id. The shift settle posts its date string as given.
		dailySettleService.settle(1001L, temp);
		shiftSettleService.settle(1002L, "2024-05-06");

		received(0, "/dailySettle", "orgId", "1001", "settleDate", "2024-05-06 22:30:00", "posDailySettleTempID", temp.getId());
		received(1, "/shiftSettle", "orgId", "1002", "settleDate", "2024-05-06");
	}
}
