/*
 * Loads fcomc.properties from the classpath once, when the class initialises, and answers lookups
 * from that in-memory copy. If the file is missing or cannot be read, the error is logged and any
 * key not loaded returns null.
 */
package com.gartavik.fcomc.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 读取类路径下的系统配置文件fcomc.properties
 */
public class PropertyUtil {
	private static Logger logger = Logger.getLogger(PropertyUtil.class);

	public static final String CONFIG_FILE = "fcomc.properties";

	private static final Properties properties = new Properties();

	static {
		InputStream in = PropertyUtil.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
		if (in == null) {
			logger.error("配置文件不存在：" + CONFIG_FILE);
		} else {
			try {
				properties.load(in);
				in.close();
			} catch (IOException e) {
				logger.error("读取配置文件失败：" + CONFIG_FILE, e);
			}
		}
	}

	/**
	 * 取配置值，不存在时返回null
	 */
	public static String getProperty(String key) {
		return properties.getProperty(key);
	}
}
