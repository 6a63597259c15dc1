// Stand-in for the animated card server: card categories, the cards of a category (paged), the download counter and the card files.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

/**
 * Serves data/card/: categories.json, stories.json (the cards, each with its category), the files
 * under upload/, and counts downloads per card in downloads.properties.
 */
public class CardRoutes {
    /** Cards per page of the card list. */
    static final int PAGE = 20;

    static void register(StandInServer s) {
        File card = new File(s.data, "card");
        s.http.createContext("/card/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/card/".length());
            Map<String, String> params = StandInServer.params(exchange);
            switch (path) {
                case "categories":
                    StandInServer.json(exchange, answer("data", read(new File(card, "categories.json"))));
                    break;
                case "stories": {
                    JsonArray frames = new JsonArray();
                    int offset = number(params.get("offset"));
                    int seen = 0;
                    for (JsonElement story : read(new File(card, "stories.json"))) {
                        if (String.valueOf(story.getAsJsonObject().get("catId").getAsInt()).equals(params.get("cat_id"))
                                && seen++ >= offset && frames.size() < PAGE) {
                            frames.add(story);
                        }
                    }
                    StandInServer.json(exchange, frames.size() == 0
                            ? "{\"message\":\"No data found\",\"status\":0,\"frames\":[]}" : answer("frames", frames));
                    break;
                }
                case "download":
                    StandInServer.json(exchange, count(card, params.get("id")));
                    break;
                default:
                    StandInServer.file(exchange, new File(card, path));
            }
        });
    }

    private static String answer(String key, JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Success");
        answer.addProperty("status", 1);
        answer.add(key, list);
        return new Gson().toJson(answer);
    }

    private static JsonArray read(File file) throws IOException {
        try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonArray();
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Adds one download to a known card; an unknown id changes nothing. */
    private static synchronized String count(File card, String id) throws IOException {
        boolean known = false;
        for (JsonElement story : read(new File(card, "stories.json"))) {
            known |= String.valueOf(story.getAsJsonObject().get("id").getAsInt()).equals(id);
        }
        if (!known) {
            return "{\"message\":\"Unknown card\",\"status\":0}";
        }
        File file = new File(card, "downloads.properties");
        Properties counts = new Properties();
        if (file.isFile()) {
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                counts.load(in);
            }
        }
        counts.setProperty(id, String.valueOf(number(counts.getProperty(id)) + 1));
        try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
            counts.store(out, null);
        }
        return "{\"message\":\"Success\",\"status\":1}";
    }
}
