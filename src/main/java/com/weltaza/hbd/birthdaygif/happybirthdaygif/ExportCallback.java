/*
 * Listener contract for a video export: implementers follow progress through onExportProgress and
 * receive the result file through onExportFinished.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.io.File;

/**
 * Told by VideoExporter how far the frames are rendered (0 to 100) and, at the end, which video
 * file holds them. Both run on the main thread.
 */
public interface ExportCallback {
    void onExportProgress(float progress);

    void onExportFinished(File file);
}
