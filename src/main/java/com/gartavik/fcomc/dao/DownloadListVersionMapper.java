/*
 * Persists DownloadListVersion records by Long id and serves lookups built on raw maps. These
 * return download lists as Strings, the current list version, current and future oil price
 * versions, an OilPriceAdjustmentInfo with its OilPriceDetail list, and two UnAdjustResponse
 * lists. The last three result types come from the posserver response package.
 */
package com.gartavik.fcomc.dao;

import com.gartavik.fcomc.entity.DownloadListVersion;
import com.gartavik.posserver.entity.response.UnAdjustResponse;
import com.gartavik.posserver.entity.response.downloaddata.OilPriceAdjustmentInfo;
import com.gartavik.posserver.entity.response.downloaddata.OilPriceDetail;

import java.util.List;
import java.util.Map;

public interface DownloadListVersionMapper {
    int deleteByPrimaryKey(Long downloadListVersionID);

    int insert(DownloadListVersion record);

    int insertSelective(DownloadListVersion record);

    DownloadListVersion selectByPrimaryKey(Long downloadListVersionID);

    int updateByPrimaryKeySelective(DownloadListVersion record);

    int updateByPrimaryKey(DownloadListVersion record);

    List<DownloadListVersion> selectByCondition(Map params);
    List<String> selectDownloadList(Map map);
    /**
     * The Long and Integer wrapper returns here and on the next two lines can be null, so callers
     * must check them before unboxing to primitives.
     */
    Long selectCurrentListVersion(Map map);
    Integer getCurrentOilPriceVersion(Map map);
    Integer getFutureOilPriceVersion(Map map);
    OilPriceAdjustmentInfo getOilPriceAdjustmentInfo(Map map);
    List<OilPriceDetail> getOilPriceDetail(Map map);

    /**
     * This query and the next share the UnAdjustResponse result type but are separate queries over
     * the same raw Map type.
     */
    List<UnAdjustResponse> getUnAdjustPOS(Map map);

    List<UnAdjustResponse> getUnDownLoadPOS(Map map);
}
