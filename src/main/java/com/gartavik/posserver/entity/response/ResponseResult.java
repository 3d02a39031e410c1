/*
 * Reply sent to the POS, made of a response tag and JSON text content. MockServiceImpl sets only
 * tag and serialises the reply with Gson.
 */
package com.gartavik.posserver.entity.response;

/**
 * 返回POS的统一结构：tag为响应码，content为JSON格式的内容
 */
public class ResponseResult {
    private String tag;
    private String content;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
