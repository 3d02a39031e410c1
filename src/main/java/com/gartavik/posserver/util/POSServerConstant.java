/*
 * Shared String constants for request parameter names, business-data keys and download type codes.
 * As fields of an interface they are implicitly public, static and final.
 */
package com.gartavik.posserver.util;

public interface POSServerConstant {
    String POS_IP_ADDRESS = "posIdAddr";
    String BIZDATA_BUSINESSTYPE = "BusinessType";
    String BIZDATA_JSON = "json";
    String BIZDATA_PARAM1 = "transactionType";
    String BIZDATA_LOGUUID = "loguuid";

    String POSSERVER_REQUEST_PARAM_JSON = "objectJson";
    String POSSERVER_REQUEST_PARAM_HEADER = "reqeustDataHeader";

    /**
     * The download type codes are the strings "1" to "11" and must be compared with equals,
     * because "1" and "10" are different values.
     */
    String DOWNLOAD_BLACKLIST_ALL = "1";

    String DOWNLOAD_FREEZLINGLIST_ALL = "2";

    String DOWNLOAD_BLACKLIST_ADD = "3";

    String DOWNLOAD_FREEZLINGLIST_ADD = "4";

    String DOWNLOAD_OILPRICEADJUSTMENT_INFO = "5";

    String DOWNLOAD_UPGRADE_INFO_OLDPOS = "6";

    String DOWNLOAD_UPGRADE_INFO_HANDLER = "7";

    String DOWNLOAD_UPGRADE_INFO_ANDROID = "8";

    String OILPRICEADJUSTMENT_DOWNLOAD_COMPLETED = "9";

    String OILPRICEADJUSTMENT_COMPLETED = "10";

    String DOWNLOAD_UPGRADE_INFO_ANDROID_HANDLER = "11";
}
