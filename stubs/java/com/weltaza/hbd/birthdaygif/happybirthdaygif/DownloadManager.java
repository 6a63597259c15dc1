// Stand-in for the downloader library (renamed into the app package): HTTP GET of a URL into dir/fileName on a worker thread, with ids, status and cancel; listeners run on the main thread.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DownloadManager {

    private static final Map<Integer, Request> REQUESTS = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    /** Nothing to set up: each request carries what it needs. */
    public static void initialize(Context appContext, AdConfig downloadConfig) {
    }

    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, dirPath, fileName);
    }

    /** UNKNOWN for an id never started (or cleared). A download counts as RUNNING until its listener has run. */
    public static DownloadStatus getStatus(int id) {
        Request request = REQUESTS.get(id);
        return request == null ? DownloadStatus.UNKNOWN : request.status;
    }

    /** Stops the transfer and waits for its thread to let go of the file; no listener runs afterwards. */
    public static void cancel(int id) {
        Request request = REQUESTS.get(id);
        if (request != null && request.status == DownloadStatus.RUNNING) {
            request.status = DownloadStatus.CANCELLED;
            request.stop();
        }
    }

    /** Cancels every running download and forgets all requests. */
    public static void clearQueue() {
        for (Integer id : REQUESTS.keySet()) {
            cancel(id);
        }
        REQUESTS.clear();
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private int id;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
            this.id = (url + File.separator + dirPath + File.separator + fileName).hashCode();
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }

    public static class Request {
        private final Builder builder;
        private final Handler mainThread = new Handler(Looper.getMainLooper());
        private volatile DownloadStatus status = DownloadStatus.UNKNOWN;
        private DownloadStartListener startListener;
        private Thread thread;
        private volatile HttpURLConnection connection;

        Request(Builder builder) {
            this.builder = builder;
        }

        public Request setStartListener(DownloadStartListener listener) {
            startListener = listener;
            return this;
        }

        /** Starts the transfer and gives back the request's id. */
        public int start(DownloadListener listener) {
            cancel(builder.id);
            REQUESTS.put(builder.id, this);
            status = DownloadStatus.RUNNING;
            if (startListener != null) {
                startListener.onDownloadStart(new ApiError());
            }
            thread = new Thread(() -> {
                try {
                    transfer();
                    report(() -> listener.onDownloadSuccess(), DownloadStatus.COMPLETED);
                } catch (IOException e) {
                    report(() -> listener.onDownloadError(new DownloadError(e)), DownloadStatus.FAILED);
                }
            }, "download-" + builder.id);
            thread.start();
            return builder.id;
        }

        private void transfer() throws IOException {
            File dir = new File(builder.dirPath);
            dir.mkdirs();
            // No Range header or saved progress is used here, so every start fetches from byte
            // zero; PRDownloader can resume a paused download.
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + builder.url);
                }
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (status != DownloadStatus.RUNNING) {
                            throw new IOException("cancelled");
                        }
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
        }

        private void report(Runnable callback, DownloadStatus result) {
            mainThread.post(() -> {
                if (status == DownloadStatus.RUNNING) {
                    status = result;
                    callback.run();
                }
            });
        }

        private void stop() {
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
            try {
                // Blocks the caller, often the main thread, for up to five seconds; PRDownloader's
                // cancel returns without waiting for the transfer.
                thread.join(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
