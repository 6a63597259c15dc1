// Stand-in for the downloader library's error (renamed into the app package): why a download failed.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public class DownloadError extends Exception {
    public DownloadError(Throwable cause) {
        super(cause);
    }
}
