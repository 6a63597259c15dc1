/*
 * Finishes one frame download started from the list: on error it hides the row's spinner and
 * resets the activity's downloadStatus to 0, and on success it reports a view for the frame,
 * unzips the archive into its extract folder and, after an interstitial ad, opens
 * GIFNameViewActivity. The adapter, row position, view holder and both file paths are fixed when
 * the callback is built, so each instance serves exactly one row and one archive. It reads and
 * writes the adapter's activity, which the casts require to be a GIFNameListActivity.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadError;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.DownloadListener;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;

import java.io.File;

import net.lingala.zip4j.ZipFile;

public class FrameDownloadCallback implements DownloadListener {

    private final GIFNameListActivity.FrameAdapter adapter;
    /**
     * Index into adapter.frames, read again only when the download ends, so it refers to the list
     * as it is at that moment.
     */
    private final int position;
    private final GIFNameListActivity.FrameAdapter.FrameViewHolder holder;
    private final File zipFile;
    private final File extractDir;

    public FrameDownloadCallback(
            GIFNameListActivity.FrameAdapter adapter,
            int position,
            GIFNameListActivity.FrameAdapter.FrameViewHolder holder,
            File zipFile,
            File extractDir
    ) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.zipFile = zipFile;
        this.extractDir = extractDir;
    }

    /**
     * Only the spinner and the status flag are touched here; this method leaves the zip file and
     * the extract folder alone.
     */
    @Override
    public void onDownloadError(DownloadError error) {
        ((GIFNameListActivity) adapter.activity).downloadStatus = 0;
        holder.progressBar.setVisibility(View.GONE);
    }

    /**
     * The view is recorded and the spinner hidden before extraction, so both happen even when
     * unzipping throws.
     */
    @Override
    public void onDownloadSuccess() {

        ((GIFNameListActivity) adapter.activity).recordFrameView(
                adapter.frames.get(position).getId()
        );
        holder.progressBar.setVisibility(View.GONE);

        try {

            ZipFile archive = new ZipFile(this.zipFile.getAbsolutePath());
            // Any exception from opening or reading the archive goes to the catch below, which
            // deletes the zip and shows an error toast.
            archive.extractAll(this.extractDir.getAbsolutePath());

            // The viewer is opened from AdManager's callback instead of straight away, so
            // navigation waits on the interstitial step.
            AdManager.getInstance()
                    .showInterstitialAd(
                            adapter.activity,
                            () -> openViewer(this.extractDir, this.position)
                    );

        } catch (Exception e) {
            e.printStackTrace();
            // A broken archive is removed, so the next tap downloads it again.
            this.zipFile.delete();
            ToastHelper.makeText(adapter.activity, adapter.activity.getString(R.string.some_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the same extras as the list activity's openFrameViewer: the extracted folder path as
     * themeName, the frame's Txt and Img, and the fixed string "512:512" as videoDetails.
     */
    private void openViewer(File dir, int position) {
        Intent myIntent = new Intent(adapter.activity, GIFNameViewActivity.class);
        myIntent.putExtra("themeName", dir.getAbsolutePath());
        myIntent.putExtra("textDetails", adapter.frames.get(position).getTxt());
        myIntent.putExtra("imageDetails", adapter.frames.get(position).getImg());
        myIntent.putExtra("videoDetails", "512:512");
        adapter.activity.startActivity(myIntent);
    }
}
