package com.gartavik.fcomc.stubs;

import com.gartavik.fcomc.util.PropertyUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the management server (the mgr.* settings) to which the services post revokes and
 * settlements: /onlineConsumptionRevoke, /dailySettle, /shiftSettle, /activeRevoke, /loadRevoke
 * under mgr.contextPath. It listens on 127.0.0.1, prints each path with its form fields, keeps
 * what it received and answers 200 "OK". The bodies come unencoded, some with a leading '&' or a
 * trailing CRLF, so they are read leniently as key=value pairs split on '&', values as sent.
 */
public class MgrStandIn {
	/** One post: the path under the context path and its form fields in the order sent. */
	public static class Post {
		public final String path;
		public final Map<String, String> fields;

		Post(String path, Map<String, String> fields) {
			this.path = path;
			this.fields = fields;
		}

		@Override
		public String toString() {
			return path + " " + fields;
		}
	}

	private final HttpServer server;
	private final List<Post> posts = new CopyOnWriteArrayList<Post>();

	public MgrStandIn(int port, final String contextPath) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(contextPath, exchange -> {
			String path = exchange.getRequestURI().getPath().substring(contextPath.length());
			Post post = new Post(path, parse(body(exchange)));
			posts.add(post);
			System.out.println(exchange.getRequestMethod() + " " + contextPath + post);
			byte[] answer = "OK".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
	}

	/** Starts on mgr.port with mgr.contextPath of fcomc.properties. */
	public static MgrStandIn fromSettings() throws IOException {
		return new MgrStandIn(Integer.parseInt(PropertyUtil.getProperty("mgr.port")),
				PropertyUtil.getProperty("mgr.contextPath"));
	}

	public List<Post> posts() {
		return posts;
	}

	public void stop() {
		server.stop(0);
	}

	private static String body(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody()) {
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				bytes.write(buf, 0, n);
			}
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}

	private static Map<String, String> parse(String body) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (String pair : body.trim().split("&")) {
			if (!pair.isEmpty()) {
				int eq = pair.indexOf('=');
				fields.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
			}
		}
		return fields;
	}

	public static void main(String[] args) throws Exception {
		fromSettings();
		System.out.println("Management stand-in on 127.0.0.1:" + PropertyUtil.getProperty("mgr.port")
				+ PropertyUtil.getProperty("mgr.contextPath") + " (Ctrl+C stops it)");
		Thread.currentThread().join();
	}
}
