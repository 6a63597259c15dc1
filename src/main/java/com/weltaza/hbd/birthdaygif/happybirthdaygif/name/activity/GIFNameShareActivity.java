/*
 * Shows one saved creation, either as a looping video or as an animated image loaded with Glide,
 * and lets the user share it to a chosen app or any app, delete it, or go back. onCreate must run
 * first: it reads the file path from the launching intent's data URI and binds every view that
 * onResume and the click handlers use later. Each share method turns the path into a content URI
 * through FileProvider and attaches it with a store link as text. Each also grants the receiving
 * app read and write access to that URI. onCreate also starts an in-app review request and places
 * a banner ad.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdController;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdControllerFactory;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdData;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

public class GIFNameShareActivity extends BaseActivity {

    /**
     * Created in onCreate; requestInfo must succeed before launchFlow can be given the resulting
     * AdData.
     */
    public AdController reviewManager;

    /**
     * Absolute path taken from the intent's data URI in onCreate; sharing, deleting and playback
     * all read it, so it must be set before onResume runs.
     */
    public String filePath;
    public GifImageView gifView;
    public ImageView whatsappButton, facebookButton,
            instagramButton, shareButton, backButton, deleteButton;
    public RelativeLayout progressBar;
    public VideoView videoView;
    public ImageView playPauseButton;
    /**
     * Overlay shown while the video is paused and hidden shortly after playback resumes.
     */
    public RelativeLayout playingStatus;

    /**
     * Handles delete file.
     */
    private void deleteFile(String path, DialogInterface dialog, int which) {
        File fileDel = new File(path);
        if (fileDel.exists()) {
            fileDel.delete();
        }
        // Back navigation runs whether or not the file existed or deletion succeeded, so choosing
        // Yes always leaves the screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Handles cancel dialog.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Handles WhatsApp click.
     */
    private void onWhatsAppClick(View v) {
        shareToWhatsApp(filePath, this);
    }

    /**
     * Handles Facebook click.
     */
    private void onFacebookClick(View v) {
        shareToFacebook(filePath, this);
    }

    /**
     * Handles Instagram click.
     */
    private void onInstagramClick(View v) {
        shareToInstagram(filePath, this);
    }

    /**
     * Handles share click.
     */
    private void onShareClick(View v) {
        shareWithChooser(filePath, this);
    }

    /**
     * Handles back button click.
     */
    private void onBackButtonClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Handles delete click.
     */
    private void onDeleteClick(View v) {
        showDeleteDialog(filePath);
    }

    /**
     * Restarts video playback on completion.
     */
    private static void startVideo(MediaPlayer mediaPlayer) {
        // Registered as the completion listener, so each finished playback starts again from the
        // beginning, which makes the video loop.
        mediaPlayer.start();
    }

    /**
     * Handles hiding playing status.
     */
    private void hidePlayingStatus() {
        playingStatus.setVisibility(View.GONE);
    }

    /**
     * Handles video touch (play/pause).
     */
    private boolean onVideoTouch(View view, MotionEvent e) {
        // Each tap toggles playback. Pausing shows the play icon and the status overlay; resuming
        // shows the pause icon and hides the overlay 300 ms later through the main looper.
        if (videoView.isPlaying()) {
            videoView.pause();
            playingStatus.setVisibility(View.VISIBLE);
            playPauseButton.setImageResource(R.drawable.if_play);
        } else {
            playPauseButton.setImageResource(R.drawable.if_pause);
            videoView.start();
            Handler myHandler = new Handler(Looper.getMainLooper());
            myHandler.postDelayed(() -> hidePlayingStatus(), 300);
        }
        // Returning false leaves the event unconsumed, so the VideoView's own touch handling still
        // runs.
        return false;
    }

    /**
     * Shows a dialog asking whether to delete the file.
     */
    public void showDeleteDialog(String path) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        String message = getString(R.string.delete_this);
        alert.setMessage(message);
        // Yes deletes the given path and leaves the screen; No only dismisses the dialog.
        alert.setPositiveButton(getString(R.string.yes), (dialog, which) -> deleteFile(path, dialog, which));
        alert.setNegativeButton(getString(R.string.no), (dialog, which) -> cancelDialog(dialog, which));
        alert.show();
    }

    /**
     * Shares the file to Facebook.
     */
    public void shareToFacebook(String filepath, Context mContext) {
        Intent shareIntent = new Intent();
        File fileWithinMyDir = new File(filepath);
        shareIntent.setAction(Intent.ACTION_SEND);

        // getUriForFile throws if the path lies outside the provider's configured paths; here that
        // happens before the try, so the handler below does not catch it.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", fileWithinMyDir);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        // The wildcard type lets the same intent carry either a GIF or an MP4.
        shareIntent.setType("*/*");
        // With the package fixed, the send fails with ActivityNotFoundException when that app is
        // not installed, and the catch turns this into a toast.
        shareIntent.setPackage("com.facebook.katana");

        try {
            shareIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.android_application) + " : " + mContext.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + mContext.getPackageName());
            // NEW_TASK lets startActivity work even when the supplied context is not an activity;
            // the grant flags give the target temporary access to the content URI.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Unlike the other targeted shares, this one wraps the intent in a chooser titled with
            // the app name.
            mContext.startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
        } catch (ActivityNotFoundException anfe) {
            ToastHelper.makeText(mContext, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares the file to Instagram.
     */
    public void shareToInstagram(String filepath, Context mContext) {

        Intent shareIntent = new Intent();
        File fileWithinMyDir = new File(filepath);
        shareIntent.setAction(Intent.ACTION_SEND);

        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", fileWithinMyDir);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        shareIntent.setType("*/*");
        shareIntent.setPackage("com.instagram.android");

        try {
            shareIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.android_application) + " : " + mContext.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + mContext.getPackageName());
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Instagram is started directly with no chooser, so the fixed package alone decides
            // which app receives the file.
            mContext.startActivity(shareIntent);
        } catch (ActivityNotFoundException anfe) {
            ToastHelper.makeText(mContext, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares the file through the system chooser.
     */
    public void shareWithChooser(String filepath, Context mContext) {
        // URI creation is inside the try here, and any exception, not only a missing app, shows
        // the not-found toast.
        try {
            File fileWithinMyDir = new File(filepath);
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", fileWithinMyDir);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            String shareText = mContext.getResources().getString(R.string.android_application) + " : " + mContext.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
            // The text goes on shareIntent, which the chosen app receives; the grant flags on the
            // chooser.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            Intent chooser = Intent.createChooser(shareIntent, "Share");
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mContext.startActivity(chooser);
        } catch (Exception e) {
            ToastHelper.makeText(mContext, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares the file to WhatsApp.
     */
    public void shareToWhatsApp(String filepath, Context mContext) {
        Intent shareIntent = new Intent();
        File fileWithinMyDir = new File(filepath);
        shareIntent.setAction(Intent.ACTION_SEND);

        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", fileWithinMyDir);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        shareIntent.setType("*/*");
        shareIntent.setPackage("com.whatsapp");

        try {
            // The asterisks around the app name make WhatsApp show it in bold.
            shareIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.android_application) + ": *" + mContext.getResources().getString(R.string.app_name) + "*\n\n" + "https://play.google.com/store/apps/details?id=" + mContext.getPackageName());
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mContext.startActivity(shareIntent);
        } catch (ActivityNotFoundException anfe) {
            ToastHelper.makeText(mContext, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    public void showBannerAd() {
        FrameLayout flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);
        // Fills the flAdPlaceHolder frame of this layout through the shared AdManager instance.
        AdManager.getInstance().showAdInPlaceholder(this, flAdPlaceHolder, "Yes");
    }

    public void requestReview() {
        // The review flow starts as soon as it is ready; a failed request shows nothing.
        reviewManager.requestInfo().addOnCompleteListener(this::handleReviewRequest);
    }
    private void handleReviewRequest(AdResponse request) {
        if (request.isSuccessful()) {
            // The successful result is cast to AdData, which launchFlow needs along with this
            // activity as the host.
            AdData reviewInfo = (AdData) request.getResult();
            // The result of the flow is ignored.
            reviewManager.launchFlow(this, reviewInfo).addOnCompleteListener(response -> ignoreReviewResult(response));
        }
    }
    private static void ignoreReviewResult(AdResponse response) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation_detail);
        reviewManager = AdControllerFactory.create(this);
        Intent intent = getIntent();
        File file = new File(intent.getData().getPath());
        filePath = file.getAbsolutePath();
        gifView = findViewById(R.id.gifView);
        whatsappButton = findViewById(R.id.ic_whatsapp);
        facebookButton = findViewById(R.id.ic_facebook);
        instagramButton = findViewById(R.id.ic_insta);
        shareButton = findViewById(R.id.ic_share);
        backButton = findViewById(R.id.imgBack);
        deleteButton = findViewById(R.id.imgDelete);
        progressBar = findViewById(R.id.llProgressBar);
        videoView = findViewById(R.id.videoView);
        playPauseButton = findViewById(R.id.play_pause);
        playingStatus = findViewById(R.id.playing_status);
        backButton.setOnClickListener(this::onBackClick);
        whatsappButton.setOnClickListener(this::onWhatsAppClick);
        facebookButton.setOnClickListener(this::onFacebookClick);
        instagramButton.setOnClickListener(this::onInstagramClick);
        shareButton.setOnClickListener(this::onShareClick);
        backButton.setOnClickListener(this::onBackButtonClick);
        deleteButton.setOnClickListener(this::onDeleteClick);
        // The review request and banner ad start only after the layout and all fields are set.
        requestReview();
        showBannerAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen reloads the file and restarts the
        // video. The test matches the substring anywhere in the path: /x/party.mp4 takes the video
        // branch and /x/party.gif the image branch.
        if (filePath.contains(".mp4")) {
            gifView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            try {
                videoView.setVideoURI(Uri.parse(filePath));
                playingStatus.setVisibility(View.GONE);
                videoView.requestFocus();
                videoView.start();
                videoView.setOnCompletionListener(GIFNameShareActivity::startVideo);
                videoView.setOnTouchListener(this::onVideoTouch);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                gifView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                // Glide decodes the file, animating it if it is a GIF, and ties the load to this
                // activity's lifecycle.
                com.bumptech.glide.Glide.with(this).load(filePath).into(gifView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
