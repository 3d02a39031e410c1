/*
 * Tests ResponseUtil writing a tag and a content object as a JSON body, and holding back a reply
 * that comes too soon after the recorded request time.
 */
package com.gartavik.fcomc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartavik.posserver.entity.response.CardEnableInfoResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class ResponseUtilTest {

	@Test
	public void responseWritesTagAndContentAsJson() throws Exception {
		CardEnableInfoResponse content = new CardEnableInfoResponse();
		content.setDbVersion(3);
		content.setAmountNoDiscount(new BigDecimal("20.00"));
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The request time is static, shared state; clearing it stops the time set by the other
		// test from carrying over.
		ResponseUtil.setRequestTime(null);

		ResponseUtil.response(response, Constant.TAG_NORMAL, content);

		JsonObject body = new Gson().fromJson(response.getContentAsString(), JsonObject.class);
		assertEquals("00", body.get("tag").getAsString());
		// The content field holds the object's JSON as a string, so it is parsed a second time.
		JsonObject inner = new Gson().fromJson(body.get("content").getAsString(), JsonObject.class);
		assertEquals(3, inner.get("dbVersion").getAsInt());
		assertEquals("20.00", inner.get("amountNoDiscount").getAsString());
	}

	@Test
	public void aQuickReplyWaitsAtLeast200Ms() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		long start = System.currentTimeMillis();
		ResponseUtil.setRequestTime(start);

		ResponseUtil.responseNoLog(response, Constant.TAG_GENERAL_ERR, "x");

		assertTrue(System.currentTimeMillis() - start >= 200);
		// The content "x" is first serialised as JSON and then embedded as a string, hence the
		// escaped quotes.
		assertEquals("{\"tag\":\"01\",\"content\":\"\\\"x\\\"\"}", response.getContentAsString());
	}
}
