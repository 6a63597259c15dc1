// Stand-in for the downloader library's request status (renamed into the app package): where a download stands.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

public enum DownloadStatus {
    UNKNOWN, RUNNING, COMPLETED, CANCELLED, FAILED
}
