/*
 * Sends one daily-settlement request to a remote management server over HTTP POST and logs the
 * reply. settle formats the temp record's last time with Constant.TIME_PATTERN, builds the URL
 * from the mgr.* properties and posts orgId, settleDate and posTemp ID as a form-style body. It
 * then reads the whole response into the same StringBuffer. An IOException is logged and rethrown
 * as GeneralException, which must be unchecked because settle declares no throws clause.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.POSDailySettleTempMapper;
import com.gartavik.fcomc.entity.POSDailySettleTemp;
import com.gartavik.fcomc.exception.GeneralException;
import com.gartavik.fcomc.service.DailySettleService;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.fcomc.util.PropertyUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class DailySettleServiceImpl implements DailySettleService {

	private POSDailySettleTempMapper dailySettleTempDao;

	public POSDailySettleTempMapper getDailySettleTempDao() {
		return dailySettleTempDao;
	}

	public void setDailySettleTempDao(POSDailySettleTempMapper dailySettleTempDao) {
		this.dailySettleTempDao = dailySettleTempDao;
	}

	@Override
	public void settle(Long orgID,POSDailySettleTemp temp) {
		Logger logger = Logger.getLogger(DailySettleServiceImpl.class);
		// The formatter is created on each call because a SimpleDateFormat instance keeps mutable
		// state.
		SimpleDateFormat sdf = new SimpleDateFormat(Constant.TIME_PATTERN);
		Date lastTime = temp.getLastTime();
		String settleDay = sdf.format(lastTime);

		logger.info("最后一次日结操作时间：" + lastTime);
		try {
			String protocol = PropertyUtil.getProperty("mgr.protocol");
			String hostIP = PropertyUtil.getProperty("mgr.host.ip");
			// A missing or non-numeric mgr.port raises NumberFormatException, which the
			// IOException handler does not catch, so it propagates unchanged.
			int port = Integer.parseInt(PropertyUtil
					.getProperty("mgr.port"));
			String contextPath = PropertyUtil
					.getProperty("mgr.contextPath");
			// The path part is contextPath plus "/dailySettle"; for example, a contextPath of
			// "/mgr" gives the file "/mgr/dailySettle".
			URL url = new URL(protocol, hostIP, port, contextPath + "/dailySettle");
			logger.info("Connect to CardInfo server: " + url.getHost());
			HttpURLConnection http = (HttpURLConnection) url.openConnection();
			http.setConnectTimeout(3000);
			http.setRequestMethod("POST");

			// This must be set before getOutputStream, which otherwise throws a ProtocolException.
			http.setDoOutput(true);

			OutputStream os = http.getOutputStream();
			OutputStream buffer = new BufferedOutputStream(os);
			// No charset is given, so the writer uses the platform default encoding.
			OutputStreamWriter out = new OutputStreamWriter(buffer);

			StringBuffer sb = new StringBuffer();

			// Values are appended without URL encoding, and the body starts with '&', for example
			// "&orgId=5&settleDate=...&posDailySettleTempID=9".
			sb.append("&orgId=").append(orgID);
			sb.append("&settleDate=").append(settleDay);
			sb.append("&posDailySettleTempID=").append(temp.getId());

			out.append(sb.toString());

			out.flush();
			// Closing the writer flushes the buffered body and closes the request stream before
			// the response is read.
			out.close();

			// 读取intputStream内容
			InputStream is = http.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			int content = bis.read();
			// The buffer that held the request body is cleared and reused to collect the response.
			sb.setLength(0);
			while (content != -1) {
				// Each byte becomes one char, so only single-byte text reads back exactly as it
				// was sent.
				sb.append((char) content);
				content = bis.read();
			}

			logger.info("Response Message: " + sb.toString());

		} catch (IOException ex) {
			logger.error(ex.getMessage());
			// The IOException's message is logged before the wrapper is thrown.
			throw new GeneralException();
		}
	}
}
