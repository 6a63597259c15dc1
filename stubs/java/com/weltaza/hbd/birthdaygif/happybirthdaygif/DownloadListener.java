// Stand-in for the downloader library's completion listener (renamed into the app package): told on the main thread when a download ends.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public interface DownloadListener {
    /** The whole file is in place. */
    void onDownloadSuccess();

    void onDownloadError(DownloadError error);
}
