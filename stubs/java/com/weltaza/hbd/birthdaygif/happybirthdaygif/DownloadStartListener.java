// Stand-in for the downloader library's start listener (renamed into the app package): told on the main thread when the transfer begins.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public interface DownloadStartListener {
    void onDownloadStart(ApiError error);
}
