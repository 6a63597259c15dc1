/*
 * Returns the text after a path's last slash, or the whole path when it has no slash.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Names taken from file paths.
 */
public class PathUtils {
    /**
     * The last segment of a path: "/sdcard/DCIM/Camera" gives "Camera".
     */
    public static String getFolderName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
