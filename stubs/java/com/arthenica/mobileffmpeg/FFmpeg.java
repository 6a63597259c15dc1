// Stand-in for mobile-ffmpeg's FFmpeg: hands the argument list to the system's ffmpeg (/usr/bin/ffmpeg) and reports its exit code.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs ffmpeg with the given arguments. */
public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final AtomicLong nextExecutionId = new AtomicLong(3000);

    /** Runs ffmpeg and waits; returns its exit code (1 when it cannot be started). */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("/usr/bin/ffmpeg");
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            Handler main = new Handler(Looper.getMainLooper());
            StringBuilder line = new StringBuilder();
            for (int c; (c = reader.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher m = TIME.matcher(line);
                StatisticsCallback callback = Config.statisticsCallback;
                if (m.find() && callback != null) {
                    // Only the time is parsed here; mobile-ffmpeg's statistics also carry frame,
                    // fps, size, bitrate and speed.
                    int ms = ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60
                            + Integer.parseInt(m.group(3))) * 1000 + Integer.parseInt(m.group(4)) * 10;
                    main.post(() -> callback.apply(new Statistics(ms)));
                }
                line.setLength(0);
            }
            return process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /** Runs ffmpeg on a worker thread; the callback runs on the main thread. */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = nextExecutionId.getAndIncrement();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int rc = execute(arguments);
            main.post(() -> callback.apply(executionId, rc));
        }, "ffmpeg-" + executionId).start();
        return executionId;
    }
}
