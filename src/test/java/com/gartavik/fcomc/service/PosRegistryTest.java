package com.gartavik.fcomc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.entity.POSRegistry;
import com.gartavik.fcomc.exception.BusinessException;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** POS registration and heartbeat. */
public class PosRegistryTest extends ContextTestBase {
	@Resource
	POSRegistryService posRegistryService;

	/**
	 * All test registrations belong to station 1001.
	 */
	private static POSRegistry pos(String code, String ip, String cashier) {
		POSRegistry pos = new POSRegistry();
		pos.setPosCode(code);
		pos.setPosIP(ip);
		pos.setCashier(cashier);
		pos.setStationID(1001L);
		return pos;
	}

	@Test
	public void aNewPosIsStoredAndAKnownPosRefreshed() {
		posRegistryService.registryPos(pos("P1", "10.0.0.1", "C1"));
		// The same code with a new IP leaves one row, which now holds 10.0.0.9.
		posRegistryService.registryPos(pos("P1", "10.0.0.9", "C1"));

		Map<String, Object> row = ic.queryForMap("SELECT posCode, posIP, cashier, stationID FROM POSRegistry");
		assertEquals("P1", row.get("posCode"));
		assertEquals("10.0.0.9", row.get("posIP"));
		assertEquals(1001L, row.get("stationID"));
	}

	@Test
	public void anotherPosWithTheSameIpOrCashierIsRefused() {
		posRegistryService.registryPos(pos("P1", "10.0.0.1", "C1"));
		// P2 shares only the IP and P3 only the cashier, so each code is tied to a single clash.
		refused(pos("P2", "10.0.0.1", "C2"), "11");
		refused(pos("P3", "10.0.0.3", "C1"), "12");
		assertEquals(1, ic.queryForObject("SELECT COUNT(*) FROM POSRegistry", Integer.class).intValue());
	}

	/**
	 * Fails the test if the registration goes through. Otherwise it checks the BusinessException's
	 * code.
	 */
	private void refused(POSRegistry pos, String code) {
		try {
			posRegistryService.registryPos(pos);
			fail("expected code " + code);
		} catch (BusinessException e) {
			assertEquals(code, e.getCode());
		}
	}
}
