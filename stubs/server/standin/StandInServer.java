// Stand-in for the app's backend, the card and song servers and the GIF search service: answers computed from the files in its data folder.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {
    public final HttpServer http;
    public final File data;

    private StandInServer(File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/files/", exchange -> file(exchange, new File(data, exchange.getRequestURI().getPath().substring(7))));
        http.createContext("/api/config", this::config);
        http.createContext("/", exchange -> file(exchange, new File(data, "pages" + exchange.getRequestURI().getPath())));
        GifRoutes.register(this);
        CardRoutes.register(this);
        SongRoutes.register(this);
        NameRoutes.register(this);
        http.start();
    }

    /** The remote config, with {base} standing for this server's address. */
    private void config(HttpExchange exchange) throws IOException {
        File config = new File(data, "config.json");
        if (!config.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        json(exchange, Files.readString(config.toPath()).replace("{base}", baseUrl()));
    }

    /** Starts on a free port of 127.0.0.1 with the data of the given folder. */
    public static StandInServer start(File data) throws IOException {
        return new StandInServer(data);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The settings that point the app's native keys at this server, as the JNI stand-in reads them. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("hbd.mainApi", baseUrl());
        settings.put("hbd.key1", "interstitial");
        settings.put("hbd.key2", "/api/config");
        settings.put("hbd.key3", baseUrl() + "/song/");
        settings.put("hbd.key4", baseUrl() + "/search/");
        settings.put("hbd.key6", baseUrl() + "/card");
        settings.replaceAll((key, value) -> Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8)));
        return settings;
    }

    /** Sets the settings as system properties. */
    public void applySettings() {
        settings().forEach(System::setProperty);
    }

    public void stop() {
        http.stop(0);
    }

    /** The query and form parameters of a request. */
    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void json(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public static void file(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String type = Files.probeContentType(file.toPath());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }
}
