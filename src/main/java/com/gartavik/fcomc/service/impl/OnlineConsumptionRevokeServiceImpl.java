/*
 * Sends an online consumption revoke to a remote server as an HTTP POST. The URL comes from four
 * "mgr." properties plus the fixed path "/onlineConsumptionRevoke". The body is eight name=value
 * pairs. The whole response is read byte by byte only so it can be logged; nothing is parsed or
 * returned. Any IOException is logged and rethrown as GeneralException.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.exception.GeneralException;
import com.gartavik.fcomc.service.OnlineConsumptionRevokeService;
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

@Transactional
public class OnlineConsumptionRevokeServiceImpl implements
		OnlineConsumptionRevokeService {
	Logger logger = Logger.getLogger(OnlineConsumptionRevokeServiceImpl.class);

	@Override
	public void revoke(String cardNo, String cardType, String fillingTime,
			String totalAmount, String flowCount, String inICCardBalance,
			String orgId, String employeeId) {
		try {
			String protocol = PropertyUtil.getProperty("mgr.protocol");
			String hostIP = PropertyUtil.getProperty("mgr.host.ip");
			// A non-numeric "mgr.port" value makes parseInt throw NumberFormatException, which the
			// IOException handler does not catch.
			int port = Integer.parseInt(PropertyUtil.getProperty("mgr.port"));
			String contextPath = PropertyUtil.getProperty("mgr.contextPath");

			URL url = new URL(protocol, hostIP, port, contextPath
					+ "/onlineConsumptionRevoke");
			logger.info("Connect to CardInfo server: " + url.getHost());

			HttpURLConnection http = (HttpURLConnection) url.openConnection();
			// Only the connect step is bounded, to 3000 ms. Reading the response uses the
			// connection's default read timeout.
			http.setConnectTimeout(3000);
			http.setRequestMethod("POST");
			http.setDoOutput(true);

			OutputStream os = http.getOutputStream();
			OutputStream buffer = new BufferedOutputStream(os);
			OutputStreamWriter out = new OutputStreamWriter(buffer);
			// Values are appended exactly as given, joined by "&". Some parameter names differ
			// from the argument names: inICCardBalance is sent as "balance", orgId as "orgID" and
			// employeeId as "employeeID".
			StringBuffer sb = new StringBuffer();
			sb.append("cardNo=").append(cardNo);
			sb.append("&cardType=").append(cardType);
			sb.append("&fillingTime=").append(fillingTime);
			sb.append("&totalAmount=").append(totalAmount);
			sb.append("&flowCount=").append(flowCount);
			sb.append("&balance=").append(inICCardBalance);
			sb.append("&orgID=").append(orgId);
			sb.append("&employeeID=").append(employeeId);
			out.append(sb.toString());
			out.write("\r\n");
			out.flush();
			// Closing the writer flushes and closes the request stream before getInputStream,
			// which then sends the request and waits for the reply.
			out.close();

			InputStream is = http.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			int content = bis.read();
			// The builder is emptied and reused for the response. Each byte is cast to a char on
			// its own, so only single-byte characters are logged intact.
			sb.setLength(0);
			while (content != -1) {
				sb.append((char) content);
				content = bis.read();
			}
			logger.info("Response Message: " + sb.toString());
		} catch (IOException ex) {
			logger.error(ex.getMessage());
			throw new GeneralException();
		}
	}

}
