// Stand-in for the song service: song categories and pages of songs from data/song, the audio under /files/song/audio/.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The song service under /song/: "categories" lists data/song/categories.txt; "songs" lists the
 * songs of songs.txt whose category is cat_id, PAGE_SIZE of them from offset (the number of songs
 * the app already holds).
 */
public class SongRoutes {
    public static final int PAGE_SIZE = 5;

    static void register(StandInServer s) {
        File dir = new File(s.data, "song");
        s.http.createContext("/song/categories", exchange -> categories(exchange, s, dir));
        s.http.createContext("/song/songs", exchange -> songs(exchange, s, dir));
    }

    private static void categories(HttpExchange exchange, StandInServer s, File dir) throws IOException {
        StringBuilder data = new StringBuilder();
        for (String[] row : rows(new File(dir, "categories.txt"))) {
            data.append(data.length() == 0 ? "" : ",").append("{\"cat_id\":").append(Integer.parseInt(row[0]))
                    .append(",\"category\":").append(quote(row[1])).append(",\"icon\":").append(quote(row[2])).append("}");
        }
        StandInServer.json(exchange, "{\"message\":\"Success\",\"status\":1,\"imagePath\":" + quote(s.baseUrl() + "/files/song/icons/")
                + ",\"data\":[" + data + "]}");
    }

    private static void songs(HttpExchange exchange, StandInServer s, File dir) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        String catId = params.getOrDefault("cat_id", "");
        int offset = parse(params.get("offset"));
        StringBuilder data = new StringBuilder();
        int index = 0;
        int sent = 0;
        for (String[] row : rows(new File(dir, "songs.txt"))) {
            if (!row[1].equals(catId)) {
                continue;
            }
            if (index++ < offset || sent == PAGE_SIZE) {
                continue;
            }
            sent++;
            data.append(data.length() == 0 ? "" : ",").append("{\"Id\":").append(Integer.parseInt(row[0]))
                    .append(",\"Cat_Id\":").append(Integer.parseInt(row[1])).append(",\"SoundName\":").append(quote(row[2]))
                    .append(",\"SoundFile\":").append(quote(row[3])).append(",\"SoundSize\":").append(quote(row[4])).append("}");
        }
        StandInServer.json(exchange, "{\"message\":\"Success\",\"status\":1,\"audioPath\":" + quote(s.baseUrl() + "/files/song/audio/")
                + ",\"data\":[" + data + "]}");
    }

    private static int parse(String number) {
        try {
            return Math.max(0, Integer.parseInt(number));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The '|'-separated lines of a data file, without blank and '#' lines. */
    private static List<String[]> rows(File file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\\|", -1));
            }
        }
        return rows;
    }

    private static String quote(String text) {
        return new Gson().toJson(text);
    }
}
