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
     * Black and freeze list versions take no argument. Oil price versions are looked up per
     * station.
     */
    Long getCurrentBlackListVersion();
    Long getCurrentFreezeListVersion();
    Long getCurrentOilPriceVersion(Long orgID);

    Long getFutureOilPriceVersion(Long orgID);

    /**
     * List downloads take a version and a limit count, and return card numbers as Strings. The oil
     * price calls take a station id and a version number.
     */
    List<String> downloadBlackList(Long blackListVersion, Long limitCount);
    List<String> downloadFreezeList(Long freezeListVersion, Long limitCount);
    Long getDownloadOilPriceVersion(Long orgID, Long posOilPriceVersion);
    Long getOilPriceVersionForhb(Long orgID);

    OilPriceAdjustmentInfo downloadOilPrice(Long orgID, Long oilPriceVersion);

    /**
     * type is a plain String, so the type system does not restrict which kinds of download are
     * confirmed.
     */
    void completeDownloadData(Long orgID, String cashier, Long version, String type);

    void adjustedOilPrice(Long orgID, String cashier, Long version, Date adjustedTime);
    List<UnAdjustResponse> getUnAdjustPOS(String status);

    List<UnAdjustResponse> getUnDownLoadPOS(String status);
}
