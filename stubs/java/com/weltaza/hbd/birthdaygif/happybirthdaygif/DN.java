// Stand-in for Volley's RequestQueue, named as the code calls it: runs each request off the main thread, answers on it.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DN {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Adds the request to the queue. */
    public NetworkRequest a(NetworkRequest request) {
        executor.execute(() -> run(request));
        return request;
    }

    private void run(NetworkRequest request) {
        IOException last = null;
        int timeout = request.retryPolicy.timeoutMs;
        for (int attempt = 0; attempt <= request.retryPolicy.maxRetries; attempt++) {
            try {
                byte[] body = fetch(request, timeout);
                main.post(() -> request.deliverResponse(body));
                return;
            } catch (IOException e) {
                last = e;
                timeout += (int) (timeout * request.retryPolicy.backoffMultiplier);
            }
        }
        RequestError error = new RequestError(String.valueOf(last), last);
        main.post(() -> request.deliverError(error));
    }

    private static byte[] fetch(NetworkRequest request, int timeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(METHODS[request.method]);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            for (Map.Entry<String, String> header : request.s().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
