/*
 * Reads all online lost-card numbers through the mapper and exposes them three ways: as a list, as
 * bytes packed by BCDUtil, or as that packed length.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.LostCardStoreMapper;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.service.LostCardStoreService;
import com.gartavik.fcomc.util.BCDUtil;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * 联机黑名单（在线挂失卡）：卡号为16位16进制字符串，按BCD每卡8个字节发送给POS
 */
@Transactional
public class LostCardStoreServiceImpl implements LostCardStoreService {
	Logger logger = Logger.getLogger(LostCardStoreServiceImpl.class);
	@Resource
	LostCardStoreMapper lostCardStoreMapper;

	public byte[] getBlackListCardNumsInBytes() throws BusinessException {
		return BCDUtil.cardNosToBytes(getBlackListCardNums());
	}

	public List<String> getBlackListCardNums() throws BusinessException {
		List<String> cardNums = lostCardStoreMapper.selectAllBackListCardNums();
		logger.info("联机黑名单卡数：" + cardNums.size());
		return cardNums;
	}

	/**
	 * Runs its own query, so its result matches the length of a byte array from
	 * getBlackListCardNumsInBytes only if the list did not change between the calls. For example,
	 * 3 cards give 3 * 8 = 24.
	 */
	public int getAllBlackListCardNumBCDLength() throws BusinessException {
		return getBlackListCardNums().size() * BCDUtil.CARD_NO_BYTES;
	}
}
