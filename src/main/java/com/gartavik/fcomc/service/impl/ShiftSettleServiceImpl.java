/*
 * Sends a shift-settlement request to a remote service over HTTP POST and logs the raw response.
 * The protocol, host, port and context path are read from properties on every call.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.exception.GeneralException;
import com.gartavik.fcomc.service.ShiftSettleService;
import com.gartavik.fcomc.util.PropertyUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * 班结服务类
 *
 */
@Transactional
public class ShiftSettleServiceImpl implements ShiftSettleService {
	
	/**
	 * 利用自定义协议调用班结控制类
	 * 
	 * @param orgID
	 * @param settleDay
	 */
	@Override
	public void settle(Long orgID, String settleDay) {
		Logger logger = Logger.getLogger(ShiftSettleServiceImpl.class);
		try {
			String protocol = PropertyUtil.getProperty("mgr.protocol");
			String hostIP = PropertyUtil.getProperty("mgr.host.ip");
			// A missing or non-numeric mgr.port property throws NumberFormatException, which the
			// IOException handler does not catch.
			int port = Integer.parseInt(PropertyUtil.getProperty("mgr.port"));
			String contextPath = PropertyUtil.getProperty("mgr.contextPath");
			URL url = new URL(protocol, hostIP, port, contextPath + "/shiftSettle");
			logger.info("Connect to CardInfo server: " + url.getHost());
			HttpURLConnection http = (HttpURLConnection) url.openConnection();
			// Only the connection has a 3-second timeout; no read timeout is set.
			http.setConnectTimeout(3000);
			http.setRequestMethod("POST");
			http.setDoOutput(true);
			OutputStream os = http.getOutputStream();
			OutputStream buffer = new BufferedOutputStream(os);
			OutputStreamWriter out = new OutputStreamWriter(buffer);
			StringBuffer sb = new StringBuffer();
			// The form body begins with a leading '&', for example "&orgId=12&settleDate=...";
			// orgId and settleDate are not URL-encoded.
			sb.append("&orgId=").append(orgID);
			sb.append("&settleDate=").append(settleDay);
			out.append(sb.toString());
			out.flush();
			out.close();
			InputStream is = http.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			int content = bis.read();
			// The same buffer is cleared and reused to collect the response.
			sb.setLength(0);
			while (content != -1) {
				// Each byte is cast straight to a char, so multi-byte characters in the response
				// are not decoded as characters.
				sb.append((char) content);
				content = bis.read();
			}
			logger.info("Response Message: " + sb.toString());
		} catch (IOException ex) {
			logger.error(ex.getMessage());
			// Any I/O failure, including a non-success HTTP status raised by getInputStream, is
			// logged by message only and rethrown as GeneralException.
			throw new GeneralException();
		}
	}
	
}
