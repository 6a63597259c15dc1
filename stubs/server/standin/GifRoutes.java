// Stand-in for the app server's GIF categories, GIF frames and view counter, and for the GIF search service: answers computed from data/gif.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Routes: /api/categories, /api/frames (by cat_id, from offset), /api/frames/view (counts into
 * data/gif/views.json; NameRoutes counts with it too), /upload/image/ (thumbnails), /search/search
 * (by term, limit and pos; "next" is how far the page moves the offset, empty past the last
 * result), /search/autocomplete (tags of the matching GIFs).
 */
class GifRoutes {
    static final int FRAME_PAGE = 20;

    static void register(StandInServer s) {
        File dir = new File(s.data, "gif");
        s.http.createContext("/api/categories", exchange -> {
            JsonObject answer = success();
            answer.add("data", read(new File(dir, "categories.json")));
            StandInServer.json(exchange, answer.toString());
        });
        s.http.createContext("/api/frames", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/api/frames/view")) {
                countView(exchange, new File(dir, "views.json"));
                return;
            }
            Map<String, String> params = StandInServer.params(exchange);
            JsonObject answer = success();
            answer.add("frames", page(read(new File(dir, "frames.json")), params.get("cat_id"), number(params.get("offset")), FRAME_PAGE));
            StandInServer.json(exchange, answer.toString());
        });
        s.http.createContext("/upload/image/", exchange ->
                StandInServer.file(exchange, new File(dir, "image/" + new File(exchange.getRequestURI().getPath()).getName())));
        s.http.createContext("/search/search", exchange -> {
            Map<String, String> params = StandInServer.params(exchange);
            List<JsonObject> found = search(dir, params.get("q"));
            int pos = number(params.get("pos"));
            int limit = number(params.get("limit"));
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            JsonArray results = new JsonArray();
            for (int i = pos; i < found.size() && results.size() < limit; i++) {
                JsonObject gif = found.get(i);
                String url = host + "/files/gif/image/" + gif.get("gif").getAsString();
                JsonObject mediumGif = new JsonObject();
                mediumGif.addProperty("url", url);
                JsonObject media = new JsonObject();
                media.add("mediumgif", mediumGif);
                JsonArray mediaList = new JsonArray();
                mediaList.add(media);
                JsonObject result = new JsonObject();
                result.add("id", gif.get("id"));
                result.add("content_description", gif.get("content_description"));
                result.addProperty("url", url);
                result.add("media", mediaList);
                results.add(result);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("next", results.size() == 0 ? "" : String.valueOf(results.size()));
            answer.add("results", results);
            StandInServer.json(exchange, answer.toString());
        });
        s.http.createContext("/search/autocomplete", exchange -> {
            String term = StandInServer.params(exchange).getOrDefault("q", "").trim();
            Set<String> tags = new LinkedHashSet<>();
            for (JsonObject gif : search(dir, term)) {
                for (JsonElement tag : gif.getAsJsonArray("tags")) {
                    if (!tag.getAsString().equalsIgnoreCase(term) && tags.size() < 10) {
                        tags.add(tag.getAsString());
                    }
                }
            }
            JsonArray results = new JsonArray();
            tags.forEach(results::add);
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            StandInServer.json(exchange, answer.toString());
        });
    }

    /** The GIFs whose description and tags hold every word of the term (none for an empty term). */
    static List<JsonObject> search(File dir, String term) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        String[] words = term == null ? new String[0] : term.toLowerCase(Locale.ROOT).trim().split("\\s+");
        if (words[0].isEmpty()) {
            return found;
        }
        for (JsonElement element : read(new File(dir, "search.json"))) {
            JsonObject gif = element.getAsJsonObject();
            String text = (gif.get("content_description").getAsString() + " " + gif.get("tags")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(gif);
            }
        }
        return found;
    }

    /** The items of the category ("catId"), at most size of them from offset. */
    static JsonArray page(JsonArray items, String category, int offset, int size) {
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("catId").getAsString().equals(category)
                    && index++ >= offset && page.size() < size) {
                page.add(item);
            }
        }
        return page;
    }

    /** Adds one to the views of the frame "id" in the counts file. */
    static synchronized void countView(HttpExchange exchange, File counts) throws IOException {
        String id = StandInServer.params(exchange).get("id");
        if (id == null) {
            StandInServer.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        JsonObject views = counts.isFile() ? JsonParser.parseString(Files.readString(counts.toPath())).getAsJsonObject() : new JsonObject();
        views.addProperty(id, (views.has(id) ? views.get(id).getAsInt() : 0) + 1);
        Files.write(counts.toPath(), views.toString().getBytes(StandardCharsets.UTF_8));
        StandInServer.json(exchange, success().toString());
    }

    static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Success");
        answer.addProperty("status", 1);
        return answer;
    }

    static JsonArray read(File file) throws IOException {
        return JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
