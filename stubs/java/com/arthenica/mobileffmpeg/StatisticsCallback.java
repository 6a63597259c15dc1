// Stand-in for mobile-ffmpeg's StatisticsCallback: receives progress of a running ffmpeg.
package com.arthenica.mobileffmpeg;

/** Receives progress statistics. */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
