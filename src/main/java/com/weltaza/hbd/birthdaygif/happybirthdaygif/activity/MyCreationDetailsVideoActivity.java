/*
 * Plays one saved video, taken from the path in the launching intent's data URI, and lets the user
 * share it to a single target app, share it through a general chooser, or delete it. onCreate
 * binds the views and click handlers, registers a back-press callback, and starts the review
 * request, which reaches launchReview through a completion listener. The player is released in
 * onPause and set up and started again in onResume, so playback is rebuilt each time the screen
 * comes back. Each share method turns filePath into a content URI through the FileProvider
 * authority formed from the package name plus ".provider", and grants the receiver read and write
 * access to it. Both delete and the back icon end by sending a press through the back dispatcher,
 * so the player's back handling gets the first chance to consume it.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdController;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdControllerFactory;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdData;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BackPressCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;

import java.io.File;

public class MyCreationDetailsVideoActivity extends BaseActivity {


    /**
     * Absolute path of the video being shown. It is fixed once in onCreate, and onResume's player
     * setup, every share handler and the delete dialog all read it.
     */
    public String filePath;

    public JZVideoPlayerStandard videoPlayer;
    public ImageView deleteIcon;
    public ImageView backIcon;
    public ImageView shareIcon;
    public ImageView facebookIcon;
    public ImageView whatsappIcon;
    public RelativeLayout playingStatusLayout;

    public RelativeLayout progressLayout;
    public ImageView instaIcon;
    public ImageView playPauseIcon;

    /**
     * Created in onCreate before requestReview runs. requestReview and launchReview both call it,
     * so it must be set before either of them.
     */
    public AdController reviewManager;

    /**
     * Receives the result of the review flow. It is deliberately ignored, because the screen works
     * the same whether or not the review appeared.
     */
    public static void ignoreResult(AdResponse adResponse) {
    }

    /**
     * Negative-button handler for the delete dialog. Cancelling only closes the dialog; the file
     * and the screen are left as they were.
     */
    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation_detail_video);
        reviewManager = AdControllerFactory.create(this);
        Intent intent = getIntent();
        // Requires the launching intent to carry a data URI. Only the URI's path part is kept, so
        // a URI whose path is /a/b.mp4 gives a filePath of /a/b.mp4.
        filePath = new File(intent.getData().getPath()).getAbsolutePath();

        whatsappIcon = findViewById(R.id.ic_whatsapp);
        facebookIcon = findViewById(R.id.ic_facebook);
        instaIcon = findViewById(R.id.ic_insta);
        shareIcon = findViewById(R.id.ic_share);
        backIcon = findViewById(R.id.imgBack);
        deleteIcon = findViewById(R.id.imgDelete);
        progressLayout = findViewById(R.id.llProgressBar);
        videoPlayer = findViewById(R.id.videoPlayer);
        playPauseIcon = findViewById(R.id.play_pause);
        playingStatusLayout = findViewById(R.id.playing_status);

        whatsappIcon.setOnClickListener(this::onWhatsappClick);
        facebookIcon.setOnClickListener(this::onFacebookClick);
        instaIcon.setOnClickListener(this::onInstaClick);
        shareIcon.setOnClickListener(this::onShareClick);
        backIcon.setOnClickListener(this::onBackClick);
        deleteIcon.setOnClickListener(this::onDeleteClick);

        // Runs after all listeners are attached. The request finishes later, and its result
        // reaches launchReview through the completion listener.
        requestReview();

        // Back presses from both the system and the back icon pass through this callback. When
        // JZVideoPlayer.backPress() returns true, the press is consumed and the screen stays open.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (JZVideoPlayer.backPress()) {
                    return;
                }
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Frees every player the library holds before the activity is torn down.
        JZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears keep-screen-on so the display may sleep once this screen is no longer in the
        // foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native ad and the player are set up again on every resume, not once in onCreate.
        // This is because onPause calls JZVideoPlayer.releaseAllVideos().
        AdManager.getInstance().showAdInPlaceholder(this, findViewById(R.id.flAdPlaceHolder), "No");
        videoPlayer.setVisibility(View.VISIBLE);
        // The same path is used as the video source. The title is empty because the title view is
        // hidden a few lines below.
        videoPlayer.setUp(filePath, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        // Glide loads an image from the same file into the player's thumbnail view, which shows
        // before playback begins.
        com.bumptech.glide.Glide.with(getApplicationContext()).load(filePath).apply(new RequestOptions().applyDefaults()).into(videoPlayer.thumbImageView);
        videoPlayer.bottomProgressBar.setVisibility(View.GONE);
        videoPlayer.titleTextView.setVisibility(View.GONE);
        // Playback starts automatically on every resume, with no tap needed.
        videoPlayer.startVideo();
    }

    public void showDeleteDialog(final String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.delete_this));
        // The positive button passes the path on to deleteFile, which also closes the screen
        // afterwards.
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> deleteFile(path, dialog, which));
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> cancelDialog(dialog, which));
        builder.show();
    }

    /**
     * Deletes the file only if it exists; if it is already gone, the method goes straight to
     * leaving the screen. In both cases it ends by dispatching a back press.
     */
    public final void deleteFile(String path, DialogInterface dialog, int which) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        // Goes through the back dispatcher rather than calling finish() directly, so the
        // registered callback decides. JZVideoPlayer.backPress() gets the press first, and
        // finish() runs only if it declines.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The review flow is launched only for a successful response, whose result is taken to be its
     * AdData.
     */
    public final void launchReview(AdResponse adResponse) {
        if (adResponse.isSuccessful()) {
            AdData adData = (AdData) adResponse.getResult();
            reviewManager.launchFlow(this, adData).addOnCompleteListener(result -> ignoreResult(result));
        }
    }

    /**
     * Builds an ACTION_SEND carrying the file's content URI with a wildcard type and limits it to
     * one package through setPackage, then shows it through a chooser. If no activity can take it,
     * ActivityNotFoundException is caught and a toast says the app was not found.
     */
    public void shareToFacebook(String path, Context context) {
        Intent intent = new Intent();
        File file = new File(path);
        intent.setAction(Intent.ACTION_SEND);
        // The authority is the package name plus ".provider". getUriForFile throws
        // IllegalArgumentException if the file is outside the paths the provider is set up for.
        Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.setType("*/*");
        intent.setPackage("com.facebook.katana");
        try {
            // The share text is the application label, " : ", the app name, a blank line, and the
            // store details URL whose id is this package name.
            intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.android_application) + " : " + context.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            // setFlags replaces every flag set earlier, so it has to come before the two addFlags
            // grant calls or the grants would be lost.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Unlike shareToInstagram and shareToWhatsapp, this one goes through a chooser titled
            // with the app name.
            context.startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } catch (ActivityNotFoundException e) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same intent as shareToFacebook, but it is started directly with no chooser, so the targeted
     * package's handler opens at once.
     */
    public void shareToInstagram(String path, Context context) {
        Intent intent = new Intent();
        File file = new File(path);
        intent.setAction(Intent.ACTION_SEND);
        Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.setType("*/*");
        intent.setPackage("com.instagram.android");
        try {
            intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.android_application) + " : " + context.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * No package is set, so the chooser lists every app that accepts ACTION_SEND for this type.
     * The whole body, including building the URI, is inside a catch of Exception, so any failure
     * ends in the same toast.
     */
    public void shareGeneric(String path, Context context) {
        try {
            File file = new File(path);
            Uri photoUrl = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, photoUrl);
            share.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.android_application) + " : " + context.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            Intent chooserIntent = Intent.createChooser(share, "Share");
            // The flags and URI grants are put on the chooser intent, not on the inner share
            // intent. setFlags again comes before the addFlags calls.
            chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooserIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(chooserIntent);
        } catch (Exception e) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Follows the same steps as shareToInstagram. The only difference is the text, which puts the
     * app name between asterisks and uses ": " with no space before the colon.
     */
    public void shareToWhatsapp(String path, Context context) {
        Intent intent = new Intent();
        File file = new File(path);
        intent.setAction(Intent.ACTION_SEND);
        Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.setType("*/*");
        intent.setPackage("com.whatsapp");
        try {
            intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.android_application) + ": *" + context.getResources().getString(R.string.app_name) + "*\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks for a review flow. launchReview launches it later, only if the request succeeds.
     */
    public void requestReview() {
        reviewManager.requestInfo().addOnCompleteListener(this::launchReview);
    }

    private void onWhatsappClick(View view) {
        shareToWhatsapp(filePath, MyCreationDetailsVideoActivity.this);
    }

    private void onFacebookClick(View view) {
        shareToFacebook(filePath, MyCreationDetailsVideoActivity.this);
    }

    private void onInstaClick(View view) {
        shareToInstagram(filePath, MyCreationDetailsVideoActivity.this);
    }

    private void onShareClick(View view) {
        shareGeneric(filePath, MyCreationDetailsVideoActivity.this);
    }

    private void onBackClick(View view) {
        // Sends the press through the dispatcher, so the player's backPress() check applies here
        // just as it does to the system back button.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onDeleteClick(View view) {
        // Only opens a confirmation dialog; the file is deleted only if the user chooses the
        // positive button.
        showDeleteDialog(filePath);
    }
}
