/*
 * Sends a revoke request to a configured management server over HTTP POST after an activation or
 * load fails. The action type picks the path. Protocol, host, port and context path come from
 * properties. The body is a form-style line of four parameters ended by CRLF, and the reply is
 * read to the end and only logged. An IOException anywhere in the exchange becomes a
 * GeneralException.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.enums.ActiveStateEnum;
import com.gartavik.fcomc.exception.GeneralException;
import com.gartavik.fcomc.service.ActiveRevokeService;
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
 * 激活失败或充值失败时的回退
 */
@Transactional
public class ActiveRevokeServiceImpl implements ActiveRevokeService {
	Logger logger = Logger.getLogger(ActiveRevokeServiceImpl.class);

	/**
	 * 激活或充值失败时回退
	 */
	@Override
	public void activeRevoke(Long orgId, Long dispatchFlowID,
			String activeTime, Double inICCardBalance, String actionType) {
		// If actionType matches neither enum value, PATH stays empty and the request goes to the
		// context path itself.
		String PATH = "";
		if(actionType.equals(ActiveStateEnum.ACTIVATED.getValue())){
			PATH = "/activeRevoke";
		}else if(actionType.equals(ActiveStateEnum.LOADED.getValue())){
			PATH = "/loadRevoke";
		}
		
		try {
			String protocol = PropertyUtil.getProperty("mgr.protocol");
			String hostIP = PropertyUtil.getProperty("mgr.host.ip");
			// A missing or non-numeric port property throws NumberFormatException, which the
			// IOException handler below does not catch.
			int port = Integer.parseInt(PropertyUtil.getProperty("mgr.port"));
			String contextPath = PropertyUtil.getProperty("mgr.contextPath");
			URL url = new URL(protocol, hostIP, port, contextPath + PATH);
			logger.info("Connect to CardInfo server: " + url.getHost());
			HttpURLConnection http = (HttpURLConnection) url.openConnection();
			// The connect timeout is in milliseconds, so 3000 is three seconds.
			http.setConnectTimeout(3000);
			http.setRequestMethod("POST");
			http.setDoOutput(true);

			OutputStream os = http.getOutputStream();
			OutputStream buffer = new BufferedOutputStream(os);
			OutputStreamWriter out = new OutputStreamWriter(buffer);

			// The body reads e.g. orgID=5&dispatchFlowID=9&activedTime=...&inICCardBalance=12.5.
			// The parameter name activedTime differs from the argument name.
			StringBuffer sb = new StringBuffer();
			sb.append("orgID=").append(orgId);
			sb.append("&dispatchFlowID=").append(dispatchFlowID);
			sb.append("&activedTime=").append(activeTime);
			sb.append("&inICCardBalance=").append(inICCardBalance);

			out.append(sb.toString());
			out.write("\r\n");
			out.flush();
			out.close();

			// Reading the input stream completes the request. An HTTP error status surfaces here
			// as an IOException and so ends in GeneralException.
			InputStream is = http.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);

			int content = bis.read();

			// The request buffer is cleared and reused for the reply, with each byte appended as
			// one char.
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
