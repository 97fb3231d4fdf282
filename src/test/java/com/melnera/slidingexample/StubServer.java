/*
 * Runs a JDK HttpServer that answers every path by reading the file at the same path under
 * stubs/server. Tests call start before launching screens that download and call stop in finally.
 * There is a single static server, so start must not run twice without a stop in between.
 */
package com.melnera.slidingexample;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Serves stubs/server on 127.0.0.1:80, where stubs/hosts sends the app's host names. */
class StubServer {
	private static HttpServer server;

	static void start() throws IOException {
		// Binding port 80 may need extra rights on the host; a backlog of 0 uses the system
		// default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File file = new File("stubs/server" + exchange.getRequestURI().getPath());
				byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
				// A length of -1 sends no body, which covers both a 404 and an existing empty
				// file.
				exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
	}

	static void stop() {
		// A delay of 0 closes the server at once without waiting for open exchanges.
		server.stop(0);
	}
}
