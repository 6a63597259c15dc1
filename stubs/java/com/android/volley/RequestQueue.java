// Stand-in for Volley's RequestQueue: runs each request off the main thread, answers on it.
package com.android.volley;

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

public class RequestQueue {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Adds the request to the queue. */
    public <T> Request<T> add(Request<T> request) {
        executor.execute(() -> run(request));
        return request;
    }

    private <T> void run(Request<T> request) {
        RetryPolicy retryPolicy = request.getRetryPolicy();
        while (true) {
            try {
                byte[] body = fetch(request, retryPolicy.getCurrentTimeout());
                Response<T> response = request.parseNetworkResponse(new NetworkResponse(body));
                main.post(() -> request.deliverResponse(response.result));
                return;
            } catch (IOException e) {
                try {
                    retryPolicy.retry(new VolleyError(e));
                } catch (VolleyError error) {
                    main.post(() -> request.deliverError(error));
                    return;
                }
            }
        }
    }

    private static byte[] fetch(Request<?> request, int timeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setRequestMethod(METHODS[request.getMethod()]);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Every status of 400 or more is retried under the policy in this stub, unlike Volley,
            // which fails most client errors at once and retries server errors only when the
            // request asks.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.getUrl());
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
