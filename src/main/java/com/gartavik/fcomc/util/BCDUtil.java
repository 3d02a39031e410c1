/*
 * Packs hex card numbers into one flat array, two characters per byte and eight bytes per card, in
 * list order; an empty list gives an empty array.
 */
package com.gartavik.fcomc.util;

import java.util.List;

/**
 * 卡号压缩：每个卡号为16位16进制字符串，每两个字符压缩为一个字节，每卡8个字节
 */
public class BCDUtil {
	public static final int CARD_NO_BYTES = 8;

	public static byte[] cardNosToBytes(List<String> cardNos) {
		byte[] bytes = new byte[cardNos.size() * CARD_NO_BYTES];
		int index = 0;
		for (String cardNo : cardNos) {
			for (int i = 0; i < CARD_NO_BYTES * 2; i += 2) {
				// Each card needs at least 16 hex characters. Characters beyond the 16th are
				// ignored, and a shorter number throws StringIndexOutOfBoundsException. "FF"
				// parses to 255, which casts to byte -1.
				bytes[index++] = (byte) Integer.parseInt(cardNo.substring(i, i + 2), 16);
			}
		}
		return bytes;
	}
}
