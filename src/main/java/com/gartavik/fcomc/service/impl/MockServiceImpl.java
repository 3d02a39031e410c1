package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.exception.FormatException;
import com.gartavik.fcomc.service.DownloadListVersionService;
import com.gartavik.fcomc.service.MockService;
import com.gartavik.fcomc.util.BCDUtil;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.posserver.entity.response.ResponseResult;
import com.google.gson.Gson;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * Serves canned replies: a fixed normal-tag response, and the full black or freeze list packed
 * into bytes. The list is fetched from DownloadListVersionService according to a numeric type.
 */
@Transactional
public class MockServiceImpl implements MockService {
	Logger logger = Logger.getLogger(MockServiceImpl.class);
	@Resource
	DownloadListVersionService downloadListVersionService;

	/**
	 * 固定的正常应答
	 */
	public String mock() throws BusinessException {
		ResponseResult rr = new ResponseResult();
		rr.setTag(Constant.TAG_NORMAL);
		// Gson leaves out null fields by default, so content, which is never set here, is absent
		// from the JSON and only tag appears.
		return new Gson().toJson(rr);
	}

	/**
	 * 按下载数据类型（1黑名单、2冻结名单）取全部名单卡号，压缩为字节
	 */
	public byte[] getBlackListOrFreezeListCardNOs(int type) throws BusinessException {
		List<String> cardNOs;
		// The int is turned into a string and compared with the string constants, so a type
		// matches only when its decimal text equals a constant exactly.
		if (Constant.DOWNLOAD_DATA_TYPE_BLACKLIST.equals(String.valueOf(type))) {
			cardNOs = downloadListVersionService.downloadBlackList(0l, null);
		} else if (Constant.DOWNLOAD_DATA_TYPE_FREEZELIST.equals(String.valueOf(type))) {
			cardNOs = downloadListVersionService.downloadFreezeList(0l, null);
		} else {
			logger.error("名单类型定义错误：" + type);
			throw new FormatException();
		}
		return BCDUtil.cardNosToBytes(cardNOs);
	}
}
