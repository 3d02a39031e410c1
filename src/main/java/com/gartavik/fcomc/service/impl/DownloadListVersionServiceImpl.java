/*
 * Serves data that POS terminals download and records their progress. It covers black and freeze
 * list versions and contents, current and future oil price versions, and price adjustment details.
 * A terminal is identified by station ID plus cashier. completeDownloadData and adjustedOilPrice
 * update that terminal's POSDataVersion row, inserting it on first use, and then update the oil
 * price status through OilPriceService. Missing versions are reported as 0, and downloadOilPrice
 * consults the data dictionary for the discount switch.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.DownloadListVersionMapper;
import com.gartavik.fcomc.entity.DataDictionary;
import com.gartavik.fcomc.entity.DownloadListVersion;
import com.gartavik.fcomc.entity.POSDataVersion;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.service.DataDictionaryService;
import com.gartavik.fcomc.service.DownloadListVersionService;
import com.gartavik.fcomc.service.OilPriceService;
import com.gartavik.fcomc.service.POSDataVersionService;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.posserver.entity.response.UnAdjustResponse;
import com.gartavik.posserver.entity.response.downloaddata.OilPriceAdjustmentInfo;
import com.gartavik.posserver.entity.response.downloaddata.OilPriceDetail;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class DownloadListVersionServiceImpl implements DownloadListVersionService {
	/**
	 * The logger is an instance field; only adjustedOilPrice writes to it.
	 */
	Logger logger = Logger.getLogger(DownloadListVersionServiceImpl.class);
	@Resource
	DownloadListVersionMapper downloadListVersionMapper;
	@Resource
	POSDataVersionService posDataVersionService;
	@Resource
	OilPriceService oilPriceService;
	@Resource
	DataDictionaryService dataDictionaryService;

	@Transactional
	public int deleteByPrimaryKey(Long ID) {
		return downloadListVersionMapper.deleteByPrimaryKey(ID);
	}

	@Transactional
	public int insert(DownloadListVersion record) {
		return downloadListVersionMapper.insert(record);
	}

	@Transactional
	public int insertSelective(DownloadListVersion record) {
		return downloadListVersionMapper.insertSelective(record);
	}

	public DownloadListVersion selectByPrimaryKey(Long ID) {
		return downloadListVersionMapper.selectByPrimaryKey(ID);
	}

	@Transactional
	public int updateByPrimaryKeySelective(DownloadListVersion record) {
		return downloadListVersionMapper.updateByPrimaryKeySelective(record);
	}

	@Transactional
	public int updateByPrimaryKey(DownloadListVersion record) {
		return downloadListVersionMapper.updateByPrimaryKey(record);
	}
	
	/**
	 * 查询黑名单等名单
	 * 
	 * @param map
	 * @return
	 */
	public List<DownloadListVersion> selectByCondition(Map map) {
		return downloadListVersionMapper.selectByCondition(map);
	}

	/**
	 * 查询卡信息黑名单等
	 * 
	 * @param map
	 * @return
	 */
	private List<String> selectDownloadList(Map map) {
		// Shared by downloadBlackList and downloadFreezeList, which differ only in the cardState
		// and version they pass.
		return downloadListVersionMapper.selectDownloadList(map);
	}

	/**
	 * 根据名单类型，查询当前该类名单的版本号
	 * 
	 * @param listType
	 *            名单类型
	 * @return
	 */
	private Long selectCurrentListVersion(String listType) {
		Map map = new HashMap();
		map.put("listType", listType);
		// The list type code is sent to the mapper under the key "listType".
		return downloadListVersionMapper.selectCurrentListVersion(map);
	}

	public Long getCurrentBlackListVersion() {
		// List type "2" is the black list, matching cardState "2" in downloadBlackList; a null
		// result becomes 0.
		Long version = selectCurrentListVersion("2");
		return version == null ? 0l : version;
	}

	public Long getCurrentFreezeListVersion() {
		// List type "3" is the freeze list, matching cardState "3" in downloadFreezeList; a null
		// result becomes 0.
		Long version = selectCurrentListVersion("3");
		return version == null ? 0l : version;
	}

	public List<String> downloadBlackList(Long blackListVersion, Long limitCount) {
		Map map = new HashMap();
		map.put("cardState", "2");
		map.put("version", blackListVersion);
		// A null limit becomes Long.MAX_VALUE, which effectively removes the cap on returned rows.
		if (limitCount == null) {
			limitCount = Long.MAX_VALUE;
		}
		map.put("limitCount", limitCount);
		return this.selectDownloadList(map);
	}

	public List<String> downloadFreezeList(Long freezeListVersion, Long limitCount) {
		Map map = new HashMap();
		// The freeze list uses the same query as the black list, with card state "3".
		map.put("cardState", "3");
		map.put("version", freezeListVersion);
		if (limitCount == null) {
			limitCount = Long.MAX_VALUE;
		}
		map.put("limitCount", limitCount);
		return this.selectDownloadList(map);
	}

	public Long getCurrentOilPriceVersion(Long orgID) {
		Map map = new HashMap();
		map.put("orgID", orgID);
		// The current time goes in as priceChangeTime, so the mapper judges "current" against the
		// moment of the call.
		map.put("priceChangeTime", new Date());
		Integer currentOilPriceVersion = downloadListVersionMapper.getCurrentOilPriceVersion(map);
		// The mapper returns an Integer; it is widened to Long, and null maps to 0.
		return currentOilPriceVersion == null ? 0l : new Long(currentOilPriceVersion);
	}

	public Long getFutureOilPriceVersion(Long orgID) {
		Map map = new HashMap();
		map.put("orgID", orgID);
		map.put("priceChangeTime", new Date());
		Integer futureOilPriceVersion = downloadListVersionMapper.getFutureOilPriceVersion(map);
		return futureOilPriceVersion == null ? 0l : new Long(futureOilPriceVersion);
	}

	public Long getOilPriceVersionForhb(Long orgID) {
		Map map = new HashMap();
		map.put("orgID", orgID);
		map.put("priceChangeTime", new Date());
		// The future version is preferred; the current one is used only when no future version
		// exists, and 0 is returned when neither exists.
		Integer version = downloadListVersionMapper.getFutureOilPriceVersion(map);
		if (version != null) {
			return new Long(version);
		}
		version = downloadListVersionMapper.getCurrentOilPriceVersion(map);
		if (version != null) {
			return new Long(version);
		}
		return 0l;
	}

	public Long getDownloadOilPriceVersion(Long orgID, Long posOilPriceVersion) {
		Long version = getCurrentOilPriceVersion(orgID);
		// Example: with current 5 and POS 3, 5 is returned. With POS 5 and future 6, 6 is
		// returned. A future version of 0 or 5 raises BusinessException "02". A null
		// posOilPriceVersion fails on unboxing.
		if (posOilPriceVersion >= version) {
			version = getFutureOilPriceVersion(orgID);
			// longValue is compared because == on two Long objects compares references, not
			// values.
			if (version.longValue() == 0 || posOilPriceVersion.longValue() == version.longValue()) {
				throw new BusinessException("02", "服务器无可用新数据");
			}
		}
		return version;
	}

	public OilPriceAdjustmentInfo downloadOilPrice(Long orgID, Long oilPriceVersion) {
		Map map = new HashMap();
		map.put("orgID", orgID);
		map.put("oilPriceVersion", oilPriceVersion);
		// The mapper is expected to return a row; a null result would fail at getDiscountSwitch.
		OilPriceAdjustmentInfo oilPriceAdjustmentInfo = downloadListVersionMapper.getOilPriceAdjustmentInfo(map);
		/** 判断满足充优惠金额开关 1.开启，0.关闭。默认关闭 **/
		if(oilPriceAdjustmentInfo.getDiscountSwitch() == 1){
			// A row whose switch is 1 takes the dictionary value instead; for example, a
			// dictionary value of "0" turns the switch off, and rows already at 0 stay unchanged.
			int discountSwitch = getDiscountSwitch();
			oilPriceAdjustmentInfo.setDiscountSwitch(discountSwitch);
		}
		// The details are fetched with the same orgID and version map used for the header.
		List<OilPriceDetail> oilPriceDetails = downloadListVersionMapper.getOilPriceDetail(map);
		oilPriceAdjustmentInfo.setOilPriceInfos(oilPriceDetails);
		return oilPriceAdjustmentInfo;
	}

	@Transactional
	public void completeDownloadData(Long orgID, String cashier, Long version, String type) {
		// The terminal's row is looked up by stationID and cashier; POSCode is left null on
		// insert.
		Map map = new HashMap();
		map.put("stationID", orgID);
		map.put("cashier", cashier);
		POSDataVersion posDataVersion = null;
		List<POSDataVersion> posDataVersionList = posDataVersionService.selectByPOSInfo(map);
		// A null or empty result inserts a new row; otherwise only the first matching row is
		// updated.
		if (posDataVersionList == null || posDataVersionList.size() == 0) {
			// 首次初始化
			posDataVersion = new POSDataVersion();
			posDataVersion.setStationID(orgID);
			posDataVersion.setCashier(cashier);
			posDataVersion.setPOSCode(null);
			posDataVersion.setUpdateTime(new Date());
			// An unknown type throws here, before insertSelective or updateByPrimaryKeySelective
			// runs.
			setPosDataVersion(posDataVersion, version, type);
			posDataVersionService.insertSelective(posDataVersion);
		} else {
			posDataVersion = posDataVersionList.get(0);
			posDataVersion.setUpdateTime(new Date());
			setPosDataVersion(posDataVersion, version, type);
			posDataVersionService.updateByPrimaryKeySelective(posDataVersion);
		}
		// For the oil price type, setPosDataVersion records nothing; only the price status moves
		// to "receive". The version is cut to int with intValue.
		if (Constant.DOWNLOAD_DATA_TYPE_OILPRICE.equals(type)) {
			oilPriceService.updateByOrgAndVer(Constant.DOWNLOAD_OILPRICE_STATUS_RECEIVE, null, orgID, version.intValue());
		}
	}

	@Transactional
	public void adjustedOilPrice(Long orgID, String cashier, Long version, Date adjustedTime) {
		logger.info("油品调价下载完成Service处理");
		Map map = new HashMap();
		map.put("stationID", orgID);
		map.put("cashier", cashier);
		POSDataVersion posDataVersion = null;
		List<POSDataVersion> posDataVersionList = posDataVersionService.selectByPOSInfo(map);
		// This repeats the upsert in completeDownloadData, but stores the oil price version
		// directly on the row.
		if (posDataVersionList == null || posDataVersionList.size() == 0) {
			// 首次初始化
			posDataVersion = new POSDataVersion();
			posDataVersion.setStationID(orgID);
			posDataVersion.setCashier(cashier);
			posDataVersion.setPOSCode(null);
			posDataVersion.setUpdateTime(new Date());
			posDataVersion.setOilPriceVersion(version);
			posDataVersionService.insertSelective(posDataVersion);
		} else {
			posDataVersion = posDataVersionList.get(0);
			posDataVersion.setUpdateTime(new Date());
			posDataVersion.setOilPriceVersion(version);
			posDataVersionService.updateByPrimaryKeySelective(posDataVersion);
		}
		// The status is set to adjusted together with the adjustment time reported by the POS.
		oilPriceService.updateByOrgAndVer(Constant.DOWNLOAD_OILPRICE_STATUS_ADJUSTED, adjustedTime, orgID, version.intValue());
	}

	public List<UnAdjustResponse> getUnAdjustPOS(String status) {
		Map map = new HashMap();
		// The current time and the status are both passed to the mapper; getUnDownLoadPOS builds
		// the same map.
		map.put("priceChangeTime", new Date());
		map.put("status", status);
		return downloadListVersionMapper.getUnAdjustPOS(map);
	}

	public List<UnAdjustResponse> getUnDownLoadPOS(String status) {
		Map map = new HashMap();
		map.put("priceChangeTime", new Date());
		map.put("status", status);
		return downloadListVersionMapper.getUnDownLoadPOS(map);
	}

	/**
	 * Maps the type constant to a version field. Black and freeze list versions are stored as a
	 * Date read as epoch milliseconds, so version 1000 becomes one second past the epoch. Program
	 * versions are stored as they are.
	 */
	private void setPosDataVersion(POSDataVersion posDataVersion, Long version, String type) {
		if (Constant.DOWNLOAD_DATA_TYPE_BLACKLIST.equals(type)) {
			posDataVersion.setBlackListVersion(new Date(version));
		} else if (Constant.DOWNLOAD_DATA_TYPE_FREEZELIST.equals(type)) {
			posDataVersion.setFreezeListVersion(new Date(version));
		} else if (Constant.DOWNLOAD_DATA_TYPE_OILPRICE.equals(type)) {
			// 油价版本不在此处记录
		} else if (Constant.DOWNLOAD_DATA_TYPE_POSPROG.equals(type)) {
			posDataVersion.setPosProgVersion(version);
		} else if (Constant.DOWNLOAD_DATA_TYPE_HANDPOSPROG.equals(type)) {
			posDataVersion.setHandPosProgVersion(version);
		} else {
			// Any type not listed above, including null, aborts with a RuntimeException.
			throw new RuntimeException("POS下载数据类型定义错误：" + type);
		}
	}
	
	/**
	 * Returns the dictionary value only when exactly one OILDISCOUNTSWITCH row exists and its
	 * string value is not blank. Zero rows, two rows or a blank value give 0. A non-numeric value
	 * throws NumberFormatException.
	 */
	private int getDiscountSwitch(){
		Map queryConditions = new HashMap();
		queryConditions.put("fieldType", "OILDISCOUNTSWITCH");
		List<DataDictionary> dataDictionary = dataDictionaryService.selectByConditions(queryConditions);
		if(dataDictionary != null && dataDictionary.size() == 1 
				&& StringUtils.isNotBlank(dataDictionary.get(0).getFieldStringValue())){
			return Integer.parseInt(dataDictionary.get(0).getFieldStringValue());
		}
		return 0;
	}
}
