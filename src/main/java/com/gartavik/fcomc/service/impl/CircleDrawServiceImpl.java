/*
 * Records circle-draw transactions reported by POS terminals and checks cards before a draw.
 * uploadCircleDrawFlow stores a batch of flow details, and dealWithCircleDraw stores one request
 * through saveCircleDraw. Both skip entries that match an existing flow, but they test for a match
 * differently. Only the single-request path looks up the card and calls checkICCardBalance after
 * inserting. preCircleDraw checks the card's status and returns the balance stored for it.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.CircleDrawFlowMapper;
import com.gartavik.fcomc.entity.CircleDrawFlow;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.service.CardLifeCycleService;
import com.gartavik.fcomc.service.CircleDrawService;
import com.gartavik.fcomc.service.ICCardService;
import com.gartavik.fcomc.util.DateUtil;
import com.gartavik.posserver.entity.request.CircleDrawRequest;
import com.gartavik.posserver.entity.request.trsaflow.CircleDrawFlowDetail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class CircleDrawServiceImpl implements CircleDrawService{
	Logger logger = Logger.getLogger(CircleDrawServiceImpl.class);
	private CircleDrawFlowMapper circleDrawFlowMapper;

	@Resource
	private ICCardService icCardService;
	@Resource
	private CardLifeCycleService cardLifeCycleService;
	
	public void setCircleDrawFlowMapper(
			CircleDrawFlowMapper circleDrawFlowMapper) {
		this.circleDrawFlowMapper = circleDrawFlowMapper;
	}

	public int deleteByPrimaryKey(Long circleDrawFlowID){
		return circleDrawFlowMapper.deleteByPrimaryKey(circleDrawFlowID);
	}
	
	public int insert(CircleDrawFlow record){
		return circleDrawFlowMapper.insert(record);
	}
	
	public int insertSelective(CircleDrawFlow record){
		return circleDrawFlowMapper.insertSelective(record);
	}
	
	public CircleDrawFlow selectByPrimaryKey(Long circleDrawFlowID){
		return circleDrawFlowMapper.selectByPrimaryKey(circleDrawFlowID);
	}
	
	public int updateByPrimaryKeySelective(CircleDrawFlow record){
		return circleDrawFlowMapper.updateByPrimaryKeySelective(record);
	}
	
	public int updateByPrimaryKey(CircleDrawFlow record){
		return circleDrawFlowMapper.updateByPrimaryKey(record);
	}
	
	/**
	 * 上传一组圈提交易
	 * @param list
	 */
	@Transactional
	public void uploadCircleDrawFlow(
			List<CircleDrawFlowDetail> list) {
		// A null or empty list does nothing.
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				CircleDrawFlowDetail detail = list.get(i);
				CircleDrawFlow cdf = new CircleDrawFlow();
				cdf.setCircleDrawCardNo(detail.getCardNo());
				cdf.setCircleDrawTime(DateUtil.convertToDate(detail.getTransactionTime()));
				cdf.setOrgID(detail.getOilStationNo());
				cdf.setPOSFlag(true);
				cdf.setCircleDrawAmount(detail.getCircleDrawAmount());
				// The duplicate probe matches on every field set so far: card, time, station, POS
				// flag and amount. The balance is set only afterwards, so it is not part of the
				// match.
				List<CircleDrawFlow> temp = circleDrawFlowMapper.selectBySelective(cdf);
				// A duplicate is logged and skipped and the loop carries on, so one repeated entry
				// does not stop the rest of the batch.
				if(temp.size()>0){
					logger.error("存在重复圈提记录：卡号：" + cdf.getCircleDrawCardNo() + "\t油站号：" + cdf.getOrgID()+"\t圈提时间:"+cdf.getCircleDrawTime());
				}else{
					cdf.setInICCardBalance(detail.getCardBalance());
					//插入记录
					circleDrawFlowMapper.insertSelective(cdf);
					logger.info("新增圈提流水成功");
				}
			}
		}		
	}
	
	/**
	 * 处理圈提记录
	 * @param circleDrawRequest
	 */
	@Transactional
	public void dealWithCircleDraw(CircleDrawRequest circleDrawRequest) {
		CircleDrawFlow circleDrawFlow = new CircleDrawFlow();
		circleDrawFlow.setCircleDrawCardNo(circleDrawRequest.getCardNum());
		circleDrawFlow.setCircleDrawTime(DateUtil.convertToDate(circleDrawRequest.getCircleDrawTime()));
		circleDrawFlow.setOrgID(circleDrawRequest.getOilStationNo());
		circleDrawFlow.setPOSFlag(true);
		circleDrawFlow.setCircleDrawAmount(circleDrawRequest.getCircleDrawAmount());
		circleDrawFlow.setRemark("正常圈提");
		BigDecimal inICCardBalance = circleDrawRequest.getCardBalance();
		circleDrawFlow.setInICCardBalance(inICCardBalance);
		saveCircleDraw(circleDrawFlow);
	}
	
	@Transactional
	public void saveCircleDraw(CircleDrawFlow circleDrawFlow){
		// 检查记录是否存在
		String cardNo = circleDrawFlow.getCircleDrawCardNo();
		Date circleDrawTime = circleDrawFlow.getCircleDrawTime();
		Long orgID = circleDrawFlow.getOrgID();
		// This check ignores the amount, so an entry with the same station, card and time but a
		// different amount still counts as a repeat and is not stored.
		boolean flag = isRepeatCircleDrawFlow(orgID, cardNo, circleDrawTime);
		if (flag) {
			logger.error("存在重复圈提记录：卡号：" + circleDrawFlow.getCircleDrawCardNo() + "\t油站号：" + circleDrawFlow.getOrgID()+"\t圈提时间:"+circleDrawFlow.getCircleDrawTime());
		} else {
			//查询卡片信息
			ICCard icCard = icCardService.selectByCardNo(cardNo);
			//插入记录
			circleDrawFlowMapper.insertSelective(circleDrawFlow);
			logger.info("新增圈提记录成功");
			//检查错误余额
			icCardService.checkICCardBalance(icCard,circleDrawFlow.getCircleDrawAmount(),circleDrawFlow.getInICCardBalance());
		}
	}
	
	/**
	 * 圈提预处理
	 * @param cardNo
	 * @param inICCardBalance
	 * @return
	 */
	@Transactional
	public BigDecimal preCircleDraw(String cardNo,BigDecimal inICCardBalance){
		//检查卡状态
		ICCard icCard = icCardService.selectByCardNo(cardNo);
		// The returned value is the balance held for the card, read once checkCardStatus has
		// returned.
		icCardService.checkCardStatus(icCard);
		return icCard.getICCardBalance();
	}
	/**
	 * 根据条件查询
	 * @param map
	 * @return
	 */
	public List<CircleDrawFlow> selectByCondition(Map map){
		return circleDrawFlowMapper.selectByCondition(map);
	}
	
	/**
	 * 检查是否重复
	 */
	public boolean isRepeatCircleDrawFlow(Long orgId,String cardNo,Date circleDrawTime){
		// These keys are the condition names passed to the mapper's selectByCondition.
		Map conditions = new HashMap();
		conditions.put("orgId",orgId);
		conditions.put("circleDrawCardNo",cardNo);
		conditions.put("circleDrawTime",circleDrawTime);
		List<CircleDrawFlow> list = selectByCondition(conditions);
		// Any matching row counts as a repeat, whatever the number of matches.
		if(list.size()>0){
			return true;
		}else{
			return false;
		}     
	}
}
