/*
 * Tests VerifyCardUtil.verifyPSAMCardData: one input gives a fixed 16-character string, two
 * different inputs give different strings, and empty or null data is refused.
 */
package com.gartavik.fcomc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.gartavik.fcomc.exception.BusinessException;

import org.junit.Test;

/** PSAM card authorisation through HDSHNA (the stand-in answers the FNV-1a hash of the data in hex). */
public class PsamAuthorisationTest {

	@Test
	public void theAuthorisationStringComesBackTrimmedAndEmptyDataIsRefused() {
		assertEquals("AF63DC4C8601EC8C", VerifyCardUtil.verifyPSAMCardData("a"));
		assertNotEquals(VerifyCardUtil.verifyPSAMCardData("PSAM0001"), VerifyCardUtil.verifyPSAMCardData("PSAM0002"));
		for (String data : new String[] { "", null }) {
			try {
				VerifyCardUtil.verifyPSAMCardData(data);
				// Reached only if no exception was thrown; the AssertionError from fail is not a
				// BusinessException, so the catch below cannot swallow it.
				fail("expected PSAM卡授权失败");
			} catch (BusinessException e) {
				assertEquals("01", e.getCode());
				assertEquals("PSAM卡授权失败", e.getMessage());
			}
		}
	}
}
