// Stand-in for mobile-ffmpeg's ExecuteCallback: told when an asynchronous ffmpeg run ends.
package com.arthenica.mobileffmpeg;

/** Receives the id and return code of a finished run. */
public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
