/*
 * Command-line run that starts the Spring context from applicationContext.xml and registers a POS
 * built from four arguments. It then prints the black list version, the freeze list version and
 * three oil price versions for the station. A refused registration is reported but does not stop
 * the version printout, and the finally block closes the context.
 */
package com.gartavik.fcomc.example;

import com.gartavik.fcomc.entity.POSRegistry;
import com.gartavik.fcomc.exception.BusinessException;
import com.gartavik.fcomc.service.DownloadListVersionService;
import com.gartavik.fcomc.service.POSRegistryService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 示例：加载服务上下文，注册一台POS机（心跳），并打印该油站POS机应持有的数据版本。
 * 参数：POS编号 IP 收银台 油站号
 */
public class PosRegistryExample {

	public static void main(String[] args) {
		// Any argument count other than four prints usage and exits with status 2, before the
		// context is created.
		if (args.length != 4) {
			System.err.println("usage: PosRegistryExample <posCode> <posIP> <cashier> <stationID>");
			System.exit(2);
		}
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			POSRegistryService posRegistryService = context.getBean("posRegistryService", POSRegistryService.class);
			DownloadListVersionService versionService = context.getBean("downloadListVersionService",
					DownloadListVersionService.class);
			// A non-numeric fourth argument throws NumberFormatException here, before any
			// registration, and the finally block still closes the context.
			Long stationID = Long.valueOf(args[3]);
			POSRegistry pos = new POSRegistry();
			pos.setPosCode(args[0]);
			pos.setPosIP(args[1]);
			pos.setCashier(args[2]);
			pos.setStationID(stationID);
			try {
				posRegistryService.registryPos(pos);
				System.out.println("POS " + args[0] + " registered: IP " + args[1] + ", cashier " + args[2]
						+ ", station " + stationID);
			} catch (BusinessException e) {
				System.out.println("POS " + args[0] + " refused: " + e.getCode() + " " + e.getMessage());
			}
			System.out.println("black list version:          " + versionService.getCurrentBlackListVersion());
			System.out.println("freeze list version:         " + versionService.getCurrentFreezeListVersion());
			System.out.println("oil price version (current): " + versionService.getCurrentOilPriceVersion(stationID));
			System.out.println("oil price version (future):  " + versionService.getFutureOilPriceVersion(stationID));
			System.out.println("oil price version (heartbeat): " + versionService.getOilPriceVersionForhb(stationID));
		} finally {
			context.close();
		}
	}
}
