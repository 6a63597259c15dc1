// Stand-in for Lottie's LottieCompositionFactory: parses data.json from a stream into a LottieComposition.
package com.airbnb.lottie;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Loads compositions. */
public class LottieCompositionFactory {

    /** Parses the stream at once; a stream that is not a valid animation gives a task with no result. */
    public static LottieTask<LottieComposition> fromJsonInputStream(InputStream stream, String cacheKey) {
        // Runs on the calling thread and ignores cacheKey; the real factory parses in the
        // background and caches by that key.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            stream.close();
            return new LottieTask<>(new LottieComposition(new JSONObject(out.toString(StandardCharsets.UTF_8.name()))));
        } catch (Exception e) {
            e.printStackTrace();
            return new LottieTask<>(null);
        }
    }
}
