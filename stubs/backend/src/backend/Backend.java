/*
 * Stand-in for the app's backend (Statics.URL), which can't be had here: a small HTTP server on
 * this machine with only the routes that the app calls. It serves the links, the about text and
 * the news feed from the data files in stubs/backend, records every contact-us, contact-friends
 * and login post that it receives in a file, one line each ("route form"), and answers each post
 * with a non-empty body. Tests may slow get-url down, or take routes down so that they answer with
 * an error and no body.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {
	public static final int PORT = 8089;
	private static final Path DATA = Paths.get("stubs", "backend");
	/** Milliseconds that get-url waits before it answers, as over a slow network. */
	public static volatile long linksDelay;
	/** Routes that answer 503 with no body, as when the network fails on the way. */
	public static final Set<String> down = ConcurrentHashMap.newKeySet();

	private final Path record;

	private Backend(Path record) {
		this.record = record;
	}

	/** Starts the server on localhost:PORT; every post received is appended to record. */
	public static void start(Path record) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
		server.createContext("/", new Backend(record)::handle);
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String route = exchange.getRequestURI().getPath().substring(1);
		byte[] form = exchange.getRequestBody().readAllBytes();
		if (down.contains(route)) {
			exchange.sendResponseHeaders(503, -1);
			exchange.close();
			return;
		}
		if (route.equals("get-url")) {
			try {
				Thread.sleep(linksDelay);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		String file = null;
		switch (route) {
			case "get-url": file = "links.json"; break;
			case "get-content": file = "content.json"; break;
			case "rss": file = "feed.xml"; break;
			case "contact-us": case "contact-friends": case "login": break;
			default:
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
		}
		byte[] reply;
		if (file != null) {
			reply = Files.readAllBytes(DATA.resolve(file));
		} else {
			synchronized (this) {
				Files.write(record, (route + " " + new String(form, StandardCharsets.UTF_8) + "\n")
						.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			}
			reply = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}
}
