package com.gartavik.fcomc.util;

import com.gartavik.posserver.entity.response.ResponseResult;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class ResponseUtil {
    private static final Logger logger = Logger.getLogger(ResponseUtil.class);

    /**
     * Inheritable like the data source key. On a pooled thread it holds the last request's time
     * until it is overwritten.
     */
    private static final ThreadLocal<Long> timeThreadLocal = new InheritableThreadLocal<Long>();

    public static void setRequestTime(Long time) {
        timeThreadLocal.set(time);
    }


    public static Long getRequestTime() {
        return timeThreadLocal.get();
    }



    /**
     *@Desc 延时返回请求( 最小请求时间为200ms)
     */
    public static void delayResonse() {
        // When the request took 200 ms or less, the thread sleeps for the rest of the 200 ms. A
        // reply measured at 50 ms therefore goes out after about 200 ms. No delay happens when this
        // thread has no request time.
        Long responseTime = System.currentTimeMillis(); //获取响应的完成时间
        Long requestTime = getRequestTime(); // 获取请求的开始时间
        if(requestTime != null) {
            Long difference = responseTime - requestTime;
            if (difference <= 200) {
                logger.info(String.format("请求到响应耗时:%d毫秒", difference));
                try {
                    Thread.sleep(Math.max(0, 200 - difference));
                } catch (InterruptedException e) {
                    logger.error(e.getMessage(),e);
                }
            }
        }
    }

    /**
     * 请求响应统一方法
     * @param response
     * @param flag
     * @param content
     * @throws IOException
     */
    public static void response(HttpServletResponse response,String flag,Object content) throws IOException {
        ResponseResult result = new ResponseResult();
        Gson gson = new Gson();
        result.setTag(flag);
        // The content is JSON-encoded first and stored as a string, so the body carries it as
        // escaped JSON inside the outer object.
        result.setContent(gson.toJson(content));
        String resultStr = gson.toJson(result);
        // 记录返回信息
        Logger.getLogger(ResponseUtil.class).info("返回结果：" + resultStr);
        // The delay runs before the writer is opened, so nothing reaches the client until it ends.
        delayResonse();
        PrintWriter out = response.getWriter();
        out.print(resultStr);
        out.flush();
        // Closing the writer ends the body, so the caller cannot write anything more to this
        // response.
        out.close();
    }

    // 默认不打印日志
    public static void responseNoLog(HttpServletResponse response,String flag,Object content) throws IOException {
        ResponseResult result = new ResponseResult();
        Gson gson = new Gson();
        result.setTag(flag);
        result.setContent(gson.toJson(content));
        String resultStr = gson.toJson(result);
        delayResonse();
        PrintWriter out = response.getWriter();
        out.print(resultStr);
        out.flush();
        out.close();
    }
}
