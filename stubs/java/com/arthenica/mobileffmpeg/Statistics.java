// Stand-in for mobile-ffmpeg's Statistics: the output time ffmpeg has reached.
package com.arthenica.mobileffmpeg;

/** Progress of a running ffmpeg. */
public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Output time reached, in milliseconds. */
    public int getTime() {
        return time;
    }
}
