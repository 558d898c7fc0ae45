package go.core;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.sun.net.httpserver.HttpServer;

/**
 * The app release the environment publishes, as its settings (system properties) say:
 * core.release.version, .desc, .force, .apk (the APK file, served over HTTP from this host) and
 * .md5 (else the file's own). No version set: no release.
 */
final class Releases {
	private static HttpServer server;

	static Object latest() {
		String version = System.getProperty("core.release.version");
		if (version == null) {
			return Store.map();
		}
		String apk = System.getProperty("core.release.apk");
		String md5 = System.getProperty("core.release.md5");
		return Store.map("version", version, "desc", System.getProperty("core.release.desc"),
				"isForceUpdate", Boolean.getBoolean("core.release.force"), "downloadUrl", apk == null ? "" : serve(new File(apk)),
				"fileMd5", md5 != null || apk == null ? md5 : md5(new File(apk)));
	}

	/** The address the file is downloaded from */
	private static synchronized String serve(File file) {
		try {
			if (server == null) {
				server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
				server.start();
			}
			String path = "/files/" + file.getName();
			try {
				server.removeContext(path);
			} catch (IllegalArgumentException none) {
				// first time this name is served
			}
			server.createContext(path, exchange -> {
				byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					if (body != null) {
						out.write(body);
					}
				}
			});
			return "http://localhost:" + server.getAddress().getPort() + path;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String md5(File file) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (IOException | NoSuchAlgorithmException e) {
			return null;
		}
	}
}
