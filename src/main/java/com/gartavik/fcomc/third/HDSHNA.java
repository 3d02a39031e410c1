package com.gartavik.fcomc.third;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * JNA binding to the native HDSHNA library. JNA maps each method to the exported function of the
 * same name, so names and parameter order must match the library exactly.
 */
public interface HDSHNA extends Library {
	int DEVICE_TYPE_DLL = 1;                     //导入DLL方式
	int DEVICE_TYPE_MACHINE = 2;                 //机器配置方式
	int KEY_TYPE_RECHARGE_FILE = 1;    //密钥类型,充值文件
	int KEY_TYPE_USER_CARD = 2;        //密钥类型,持卡人卡
	int KEY_TYPE_RECHARGE_CARD = 3;    //密钥类型,充值卡
	/**
	 * Loaded once, when the interface is first used. If the library cannot be found, loading fails
	 * and every use of this interface fails with it.
	 */
	HDSHNA INSTANCE = Native.loadLibrary("HDSHNA", HDSHNA.class);

	/**
	 * 加密
	 *
	 * @param device_type    导入DLL方式(DEVICE_TYPE_DLL)
	 * @param key_type       密钥类型,由电信那边给(KEY_TYPE_RECHARGE_FILE)
	 * @param port           圈存设备接口:1:COM1,2:COM2,3:COM3,4:COM4,5:COM5
	 * @param deviceNo       圈存设备编号 可不填写
	 * @param byte_8_tracks  磁道信息 (67byte)
	 */
	int HD_SN_Encrypt(int device_type, int key_type, int port, String deviceNo, byte[] byte_8_tracks);

	/**
	 * 签名
	 *
	 * @param device_type    导入DLL方式(DEVICE_TYPE_DLL)
	 * @param key_type       密钥类型,由电信那边给(KEY_TYPE_RECHARGE_FILE)
	 * @param port           圈存设备接口:1:COM1,2:COM2,3:COM3,4:COM4,5:COM5
	 * @param deviceNo       圈存设备编号 可不填写
	 * @param byte_8_tracks  8磁道信息+63磁道后32byte
	 *                       个人用户卡,输入数据增加: 金额+交易类型+日期+时间
	 *                       其他卡,输入数据增加: 金额+交易类型
	 */
	int HD_SN_MAC(int device_type, int key_type, int port, String deviceNo, byte[] byte_8_tracks);

	/**
	 * 响应码检测
	 *
	 * @param device_type    导入DLL方式(DEVICE_TYPE_DLL)
	 * @param key_type       密钥类型,由电信那边给(KEY_TYPE_RECHARGE_FILE)
	 * @param byte_8_tracks  8磁道信息+63磁道/arm区后32byte
	 */
	int HD_Check_MagInfo(int device_type, int key_type, String byte_8_tracks);


}
