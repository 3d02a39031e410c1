/*
 * Builds the JSON reply that reports the version numbers of data sets and POS programs to a
 * terminal.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.service.IssuedInfoService;
import com.gartavik.fcomc.util.Constant;
import com.gartavik.fcomc.vo.Content;
import com.gartavik.posserver.entity.response.ResponseResult;
import com.google.gson.Gson;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class IssuedInfoServiceImpl implements IssuedInfoService {
    /**
     * The versions are fixed values, not read from storage. Content is serialized to JSON first
     * and stored as a string, so the outer JSON carries it as an escaped string, not a nested
     * object.
     */
    public String issuedVersionInfo() {
        // 返回消息
        ResponseResult rr = new ResponseResult();
        Gson gson = new Gson();
        Content content = new Content();
        rr.setTag(Constant.TAG_NORMAL);
        content.setDsVers(1);
        content.setBlackListVers(1);
        content.setFreezedListVers(2);
        content.setHandPosProgVers(3);
        content.setPosProgVers(4);
        content.setOilPriceAdjustedVers(5);
        rr.setContent(gson.toJson(content));
        return gson.toJson(rr);
    }
}
