package com.gartavik.fcomc.service;

import com.gartavik.fcomc.entity.DownloadListVersion;
import com.gartavik.posserver.entity.response.UnAdjustResponse;
import com.gartavik.posserver.entity.response.downloaddata.OilPriceAdjustmentInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface DownloadListVersionService {
    int deleteByPrimaryKey(Long id);

    int insert(DownloadListVersion record);

    int insertSelective(DownloadListVersion record);

    DownloadListVersion selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DownloadListVersion record);

    int updateByPrimaryKey(DownloadListVersion record);

    List<DownloadListVersion> selectByCondition(Map condition);

    /**
     * Black and freeze list versions take no argument. Oil price versions are looked up per oil
     * id.
     */
    Long getCurrentBlackListVersion();
    Long getCurrentFreezeListVersion();
    Long getCurrentOilPriceVersion(Long oilId);

    Long getFutureOilPriceVersion(Long oilId);

    /**
     * Download calls pair an id with a version number. List downloads return card numbers as
     * Strings.
     */
    List<String> downloadBlackList(Long id, Long blackListVersion);
    List<String> downloadFreezeList(Long id, Long freezeListVersion);
    Long getDownloadOilPriceVersion(Long id, Long oilPriceVersion);
    Long getOilPriceVersionForhb(Long oilId);

    OilPriceAdjustmentInfo downloadOilPrice(Long id, Long oilPricVersion);

    /**
     * dataType is a plain String, so the type system does not restrict which kinds of download are
     * confirmed.
     */
    void completeDownloadData(Long id, String dataType, Long version, String message);

    void adjustedOilPrice(Long id, String requestOilCode, Long version, Date requestAdjustmentTime);
    List<UnAdjustResponse> getUnAdjustPOS(String orgCode);

    List<UnAdjustResponse> getUnDownLoadPOS(String orgCode);
}
