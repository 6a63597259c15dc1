/*
 * Start listener attached to every frame download; it keeps the adapter it is given, but
 * onDownloadStart ignores the ApiError it receives and does nothing.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.ApiError;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadStartListener;

public class FrameDownloadStartListener implements DownloadStartListener {

    private final GIFNameListActivity.FrameAdapter adapter;

    public FrameDownloadStartListener(GIFNameListActivity.FrameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDownloadStart(ApiError error) {}
}
