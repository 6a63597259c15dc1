/*
 * Shows one GIF, loaded with Glide from the "image" extra, and lets the user save or share it.
 * Each of the five action buttons stores a target word in shareTarget and starts a
 * DownloadGifTask, which copies the GIF from its URL into the app's save folder on a background
 * thread. Back on the UI thread the task asks the media scanner to index the file. It then reads
 * shareTarget at that moment and either hands the file to one share method or shows a saved toast.
 * At start the screen also requests review info from AdController, launching its flow when that
 * succeeds, and fills the banner placeholder.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdController;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdControllerFactory;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdData;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.droidsonroids.gif.GifImageView;

public class GIFViewActivity extends BaseActivity {

    /**
     * Read once from the "image" extra; it is both the displayed GIF and the download source for
     * every button.
     */
    public String imageUrl;
    public GifImageView gifView;
    public ImageView whatsappIcon, facebookIcon, instaIcon, saveIcon, shareIcon, backIcon;
    public RelativeLayout progressLayout;
    public LottieAnimationView moreAppsView;
    /**
     * Holds "whatsapp", "facebook", "instagram", "download" or "share". It is set by the clicked
     * button and read only when a download finishes, so a second tap before the first download
     * ends makes both results use the newer target.
     */
    public String shareTarget = "";

    public AdController reviewManager;
    /**
     * Opens the developer page through MyApplication; it is static because it uses no activity
     * state.
     */
    private static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_activity_gif_view);

        reviewManager = AdControllerFactory.create(this);

        imageUrl = getIntent().getStringExtra("image");

        gifView = findViewById(R.id.gifView);
        whatsappIcon = findViewById(R.id.ic_whatsapp);
        facebookIcon = findViewById(R.id.ic_facebook);
        instaIcon = findViewById(R.id.ic_insta);
        saveIcon = findViewById(R.id.ic_save);
        shareIcon = findViewById(R.id.ic_share);
        backIcon = findViewById(R.id.imgBack);
        progressLayout = findViewById(R.id.llProgressBar);
        moreAppsView = findViewById(R.id.laMoreApps);
        moreAppsView.setOnClickListener(view -> onMoreAppsClick(view));

        com.bumptech.glide.Glide.with(GIFViewActivity.this).load(imageUrl).into(gifView);

        backIcon.setOnClickListener(view -> onBackClick(view));
        whatsappIcon.setOnClickListener(view -> onWhatsappClick(view));
        facebookIcon.setOnClickListener(view -> onFacebookClick(view));
        instaIcon.setOnClickListener(view -> onInstagramClick(view));
        saveIcon.setOnClickListener(view -> onDownloadClick(view));
        shareIcon.setOnClickListener(view -> onShareClick(view));

        requestReview();
        loadBannerAd();
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onWhatsappClick(View view) {
        shareTarget = "whatsapp";
        // Each tap starts a separate task that writes its own file; AsyncTask.execute runs such
        // tasks one after another.
        new DownloadGifTask().execute(imageUrl);
    }

    private void onFacebookClick(View view) {
        shareTarget = "facebook";
        new DownloadGifTask().execute(imageUrl);
    }

    private void onInstagramClick(View view) {
        shareTarget = "instagram";
        new DownloadGifTask().execute(imageUrl);
    }

    private void onDownloadClick(View view) {
        shareTarget = "download";
        new DownloadGifTask().execute(imageUrl);
    }

    private void onShareClick(View view) {
        shareTarget = "share";
        new DownloadGifTask().execute(imageUrl);
    }

    /**
     * Result strings are "1" when the copy completes, "-1" after an exception, a "Server returned
     * HTTP ..." message for a non-200 reply, and null if cancelled mid-copy. showDownloadResult
     * ignores the string and judges success only by whether outputFile exists.
     */
    public class DownloadGifTask extends AsyncTask<String, Integer, String> {

        public File outputFile;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The overlay stays up until showDownloadResult hides it. AsyncTask does not run
            // onPostExecute for a cancelled task, so in that case it is not hidden here.
            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;

            try {
                URL url = new URL(sUrl[0]);

                connection = (HttpURLConnection) url.openConnection();
                // Asking for identity encoding keeps the body uncompressed, so Content-Length
                // counts the same bytes the loop reads.
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.connect();

                // Returning here leaves outputFile null, so the result shows the error toast and
                // no media scan is requested.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // getContentLength gives -1 when the length is unknown; progress is then skipped
                // rather than computed with it.
                int fileLength = connection.getContentLength();

                String directory = MyApplication.getInstance().getSaveFolder();
                long time = System.currentTimeMillis();
                // The file is named after the current time in milliseconds, as
                // "<folder>/<millis>.gif", so each download creates a new file.
                outputFile = new File(directory + "/" + time + ".gif");
                input = connection.getInputStream();
                output = new FileOutputStream(outputFile);

                // Copies in 4 KB chunks. total is a long so total * 100 cannot overflow; for
                // example, after 2048 of 8192 bytes the progress is 2048 * 100 / 8192 = 25.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // The cancel check runs once per chunk and ends the copy early; the finally
                    // block still closes the streams.
                    if (isCancelled()) {
                        return null;
                    }
                    total += count;
                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // A file cut short is removed, so it is neither reported as saved nor shared.
                // Returning here still runs the finally block, which closes the streams and
                // disconnects.
                if (outputFile != null)
                    outputFile.delete();
                return "-1";
            } finally {
                // Output is closed before input. An error while closing is only printed, and the
                // connection is still disconnected afterwards.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (connection != null)
                    connection.disconnect();
            }
            return "1";
        }

        @Override
        public void onProgressUpdate(Integer... progress) {

        }

        @Override
        public void onPostExecute(String result) {
            showDownloadResult(result);
        }

        public void showDownloadResult(String result) {
            // The overlay is hidden first, on every path.
            progressLayout.setVisibility(View.GONE);
            if (outputFile != null) {
                // The scan request is sent whenever a file was named, even if it was deleted after
                // an error; it asks the media scanner to add the file to the device's media index.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));
            }

            Toast toast;
            // Success is judged by the file existing on disk, not by the task's result string.
            if (outputFile != null && outputFile.exists()) {
                if (shareTarget.equalsIgnoreCase("whatsapp")) {
                    shareToWhatsapp(outputFile.getAbsolutePath(), getApplicationContext());
                    return;
                } else if (shareTarget.equalsIgnoreCase("facebook")) {
                    shareToFacebook(outputFile.getAbsolutePath(), GIFViewActivity.this);
                    return;
                } else if (shareTarget.equalsIgnoreCase("instagram")) {
                    shareToInstagram(outputFile.getAbsolutePath(), getApplicationContext());
                    return;
                } else if (shareTarget.equalsIgnoreCase("Share")) {
                    shareToAnyApp(outputFile.getAbsolutePath(), getApplicationContext());
                    return;
                } else {
                    toast = ToastHelper.makeText(getApplicationContext(), getString(R.string.gif_successfully),
                            Toast.LENGTH_LONG);
                }
            } else {
                toast = ToastHelper.makeText(getApplicationContext(), getString(R.string.some_error),
                        Toast.LENGTH_LONG);
            }

            toast.show();
        }

    }

    /**
     * Sends the file to the single package set on the intent, through a chooser titled with the
     * app name. The file is offered as a FileProvider content URI under the authority package name
     * + ".provider", which must match a provider declared for the app or getUriForFile throws.
     */
    public void shareToFacebook(String path, Context context) {
        Intent shareIntent = new Intent();
        File file = new File(path);
        Uri photoURI = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider", file);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("*/*");
        shareIntent.setPackage("com.facebook.katana");
        try {
            String shareBody = context.getResources().getString(R.string.android_application) + " : "
                    + context.getResources().getString(R.string.app_name) +
                    "\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // setFlags replaces any existing flags, then addFlags ORs in the rest. NEW_TASK is
            // required when starting from a non-activity context, and the grant flags let the
            // receiving app open the content URI.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
        } catch (ActivityNotFoundException ex) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Works like shareToFacebook but starts the intent directly, with no chooser; when the package
     * is not installed, startActivity throws ActivityNotFoundException and the toast is shown.
     */
    public void shareToInstagram(String path, Context context) {
        Intent shareIntent = new Intent();
        File file = new File(path);
        Uri photoURI = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider", file);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("*/*");
        shareIntent.setPackage("com.instagram.android");
        try {
            String shareBody = context.getResources().getString(R.string.android_application) + " : "
                    + context.getResources().getString(R.string.app_name)
                    + "\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * No package is set here, so the chooser titled "Share" lists every app that accepts the
     * intent. The whole body, including getUriForFile, sits in one try, so any exception ends in
     * the not-found toast.
     */
    public void shareToAnyApp(String path, Context context) {
        try {
            File file = new File(path);
            Uri photoURI = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, photoURI);
            String shareBody = context.getResources().getString(R.string.android_application) + " : "
                    + context.getResources().getString(R.string.app_name)
                    + "\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
            // The text goes with the file stream on the share intent that the chosen app receives.
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            Intent chooserIntent = Intent.createChooser(share, "Share");
            // The flags go on the chooser intent, because that is the intent startActivity
            // receives here.
            chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(chooserIntent);
        } catch (Exception ex) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Works like shareToInstagram apart from the package and the share text, which puts the app
     * name between asterisks and has no space before the colon.
     */
    public void shareToWhatsapp(String path, Context context) {
        Intent shareIntent = new Intent();
        File file = new File(path);
        Uri photoURI = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider", file);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("*/*");
        shareIntent.setPackage("com.whatsapp");
        try {
            String shareBody = context.getResources().getString(R.string.android_application) + ": *"
                    + context.getResources().getString(R.string.app_name)
                    + "*\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Fills the banner placeholder, passing "Yes" as the third argument.
     */
    public void loadBannerAd() {
        FrameLayout fl = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(GIFViewActivity.this, fl, "Yes");
    }

    public void requestReview() {
        // launchReview runs when the info request completes, whether or not it succeeded.
        reviewManager.requestInfo().addOnCompleteListener(response -> launchReview(response));
    }

    public final void launchReview(AdResponse response) {
        // Only a successful response starts the flow, with its result cast to AdData; on failure
        // nothing is shown.
        if (response.isSuccessful()) {
            reviewManager.launchFlow(this, (AdData) response.getResult()).addOnCompleteListener(result -> onReviewDone(result));
        }
    }

    /**
     * The flow's outcome is ignored.
     */
    private static void onReviewDone(AdResponse result) {}
}
