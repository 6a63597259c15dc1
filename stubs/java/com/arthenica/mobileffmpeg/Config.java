// Stand-in for mobile-ffmpeg's Config: return codes and the global statistics callback.
package com.arthenica.mobileffmpeg;

/** Global ffmpeg settings. */
public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;

    static volatile StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
