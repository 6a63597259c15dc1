// Stand-in for the app server's "GIF with name" part: themes (stories) per category, their view counter, thumbnails and theme zips.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Data in data/name: stories.json (the themes), themes/&lt;zip name&gt;/ (data.json and images/ of each theme),
 * fonts/ (added to every theme zip under fonts/), images/ (thumbnails) and views.json (the view counts it keeps).
 */
final class NameRoutes {
    static final int PAGE_SIZE = 10;

    private NameRoutes() {
    }

    static void register(StandInServer s) {
        File dir = new File(s.data, "name");
        s.http.createContext("/api/stories/view", exchange -> GifRoutes.countView(exchange, new File(dir, "views.json")));
        s.http.createContext("/api/stories", exchange -> stories(exchange, dir));
        s.http.createContext("/upload/images/", exchange -> StandInServer.file(exchange,
                new File(dir, "images/" + exchange.getRequestURI().getPath().substring("/upload/images/".length()))));
        s.http.createContext("/upload/zip/", exchange -> themeZip(exchange, dir,
                exchange.getRequestURI().getPath().substring("/upload/zip/".length())));
    }

    /** The themes of cat_id, PAGE_SIZE of them from offset. */
    private static void stories(HttpExchange exchange, File dir) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        JsonArray page = GifRoutes.page(GifRoutes.read(new File(dir, "stories.json")), params.get("cat_id"),
                GifRoutes.number(params.get("offset")), PAGE_SIZE);
        JsonObject answer = status(page.size() > 0);
        answer.add("frames", page);
        StandInServer.json(exchange, answer.toString());
    }

    /** themes/&lt;name&gt;/ and fonts/ packed into &lt;name&gt;.zip. */
    private static void themeZip(HttpExchange exchange, File dir, String zipName) throws IOException {
        File theme = new File(dir, "themes/" + zipName.replaceFirst("\\.zip$", ""));
        if (!zipName.endsWith(".zip") || !theme.isDirectory()) {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        List<String> names = new ArrayList<>();
        List<File> files = new ArrayList<>();
        collect(theme, "", names, files);
        collect(new File(dir, "fonts"), "fonts/", names, files);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < names.size(); i++) {
                ZipEntry entry = new ZipEntry(names.get(i));
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(Files.readAllBytes(files.get(i).toPath()));
                zip.closeEntry();
            }
        }
        StandInServer.send(exchange, 200, "application/zip", bytes.toByteArray());
    }

    private static void collect(File folder, String prefix, List<String> names, List<File> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, prefix + child.getName() + "/", names, files);
            } else {
                names.add(prefix + child.getName());
                files.add(child);
            }
        }
    }

    private static JsonObject status(boolean success) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", success ? "Success" : "No data found");
        answer.addProperty("status", success ? 1 : 0);
        return answer;
    }
}
