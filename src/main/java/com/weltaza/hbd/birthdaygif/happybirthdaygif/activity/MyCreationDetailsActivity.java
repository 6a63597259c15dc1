/*
 * Shows one saved creation, named by the launching intent's data path, and offers sharing,
 * deletion and an in-app review prompt. onResume chooses the view by whether the path contains
 * .mp4. Video plays in a VideoView that loops on completion and pauses or resumes on touch; any
 * other file is loaded as a GIF with Glide. The share methods wrap the file in a FileProvider
 * content URI and send it with ACTION_SEND, either to one fixed app package or through a chooser.
 * Deleting the file closes the screen, and the list screen that opened it rebuilds its list on
 * resume.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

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
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ToastHelper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdData;
import com.bumptech.glide.Glide;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

public class MyCreationDetailsActivity extends BaseActivity {
    public ImageView backIcon, shareIcon, deleteIcon, whatsappIcon, facebookIcon, instagramIcon;
    public GifImageView gifView;
    public String filePath;
    public VideoView videoView;
    public RelativeLayout progressLayout, playingStatusLayout;
    public ImageView playPauseIcon;
    /**
     * Created in onCreate before requestReview uses it for both the info request and the launched
     * flow.
     */
    public AdController reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation_detail);

        this.reviewManager = AdControllerFactory.create(this);

        final Intent intent = getIntent();
        // Turns the intent data back into a plain absolute path; the list screen builds that data
        // from a raw path string, so getPath gives the path back.
        filePath = new File(intent.getData().getPath()).getAbsolutePath();

        gifView = findViewById(R.id.gifView);
        whatsappIcon = findViewById(R.id.ic_whatsapp);
        facebookIcon = findViewById(R.id.ic_facebook);
        instagramIcon = findViewById(R.id.ic_insta);
        shareIcon = findViewById(R.id.ic_share);
        backIcon = findViewById(R.id.imgBack);
        deleteIcon = findViewById(R.id.imgDelete);
        progressLayout = findViewById(R.id.llProgressBar);
        videoView = findViewById(R.id.videoView);
        playPauseIcon = findViewById(R.id.play_pause);
        playingStatusLayout = findViewById(R.id.playing_status);

        // set gif into image view
        Glide.with(this).load(filePath).into(gifView);

        backIcon.setOnClickListener(view -> onBackClicked(view));
        whatsappIcon.setOnClickListener(view -> onWhatsAppClicked(view));
        facebookIcon.setOnClickListener(view -> onFacebookClicked(view));
        instagramIcon.setOnClickListener(view -> onInstagramClicked(view));
        shareIcon.setOnClickListener(view -> onShareClicked(view));

        backIcon.setOnClickListener(view -> onCloseClicked(view));
        deleteIcon.setOnClickListener(view -> onDeleteClicked(view));

        // Asks the review manager for a review flow. Only a successful response is passed to
        // launchFlow(), and launchFlow's own completion does nothing further.
        requestReview();
    }

    @Override
    public void onResume() {
        super.onResume();

        FrameLayout adContainerView = findViewById(R.id.flAdPlaceHolder);
        // This screen passes Yes to showAdInPlaceholder, and the placeholder is requested again on
        // every resume.
        AdManager.getInstance().showAdInPlaceholder(this, adContainerView, "Yes");

        // Any .mp4 in the path picks the video branch, not only a trailing extension.
        if (filePath.contains(".mp4")) {
            gifView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            try {
                videoView.setVideoURI(Uri.parse(filePath));
                // The play-state overlay starts hidden because playback begins straight away.
                playingStatusLayout.setVisibility(View.GONE);
                videoView.requestFocus();
                videoView.start();
                // On completion the same MediaPlayer is started again through startPlayback, so
                // the video loops until the screen leaves.
                videoView.setOnCompletionListener(mp -> startPlayback(mp));
                videoView.setOnTouchListener((view, motionEvent) -> togglePlayback(view, motionEvent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                gifView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                Glide.with(this).load(filePath).into(gifView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void startPlayback(MediaPlayer mp) {
        mp.start();
    }

    public final void hidePlayingStatus() {
        playingStatusLayout.setVisibility(View.GONE);
    }

    /**
     * When playing, it pauses and shows the overlay with the play icon. Otherwise it shows the
     * pause icon, resumes, and hides the overlay 300 ms later on the main looper. Returning false
     * leaves the touch unconsumed for the view's own handling.
     */
    public final boolean togglePlayback(View view, MotionEvent event) {
        if (videoView.isPlaying()) {
            videoView.pause();
            playingStatusLayout.setVisibility(View.VISIBLE);
            playPauseIcon.setImageResource(R.drawable.if_play);
        } else {
            playPauseIcon.setImageResource(R.drawable.if_pause);
            videoView.start();
            new Handler(Looper.getMainLooper()).postDelayed(() -> hidePlayingStatus(), 300);
        }
        return false;
    }

    private void onCloseClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onWhatsAppClicked(View view) {
        shareToWhatsApp(filePath, this);
    }

    private void onFacebookClicked(View view) {
        shareToFacebook(filePath, this);
    }

    private void onInstagramClicked(View view) {
        shareToInstagram(filePath, this);
    }

    private void onShareClicked(View view) {
        shareWithChooser(filePath, this);
    }

    private void onDeleteClicked(View view) {
        showDeleteConfirmation(filePath);
    }

    /**
     * setPackage limits delivery to one fixed app package, yet this method still wraps the intent
     * in a chooser, unlike the Instagram and WhatsApp share methods. If no activity matches, the
     * ActivityNotFoundException is caught and a not-found toast appears.
     */
    public void shareToFacebook(String path, Context context) {
        Intent intent = new Intent();
        File file = new File(path);
        intent.setAction(Intent.ACTION_SEND);
        // The authority is the package name plus .provider, and it must match the FileProvider the
        // app declares for getUriForFile to resolve the file.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        intent.setType("*/*");
        intent.setPackage("com.facebook.katana");
        try {
            intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.android_application) + " : " + context.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            // setFlags replaces any earlier flags; the two grant flags then let the receiving app
            // read and write the content URI sent with this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } catch (ActivityNotFoundException e) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends straight to one fixed app package with no chooser, so a missing app shows the
     * not-found toast.
     */
    public void shareToInstagram(String path, Context context) {
        Intent intent = new Intent();
        File file = new File(path);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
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

    public void shareWithChooser(String path, Context context) {
        try {
            File file = new File(path);
            // Here getUriForFile sits inside the try, and any Exception is caught, so a path
            // outside the provider also ends in the not-found toast.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The share text goes with the stream on the send intent that the chosen app receives.
            intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.android_application) + " : " + context.getResources().getString(R.string.app_name) + "\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            Intent chooserIntent = Intent.createChooser(intent, "Share");
            // New-task and the URI grant flags are set on the chooser intent, not on the inner
            // send intent.
            chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooserIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(chooserIntent);
        } catch (Exception e) {
            ToastHelper.makeText(context, getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends straight to one fixed app package with no chooser.
     */
    public void shareToWhatsApp(String path, Context context) {
        Intent intent = new Intent();
        File file = new File(path);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        intent.setType("*/*");
        intent.setPackage("com.whatsapp");
        try {
            // Only this share text wraps the app name in asterisks; the other share methods send
            // it plain.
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
     * Yes removes the file through deleteFile; No only cancels the dialog and leaves the screen
     * open.
     */
    public void showDeleteConfirmation(String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.delete_this));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> deleteFile(path, dialog, which));
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> onCancelDialog(dialog, which));
        builder.show();
    }

    /**
     * The screen closes through the back dispatcher whether or not delete succeeds, and a file
     * that is already missing just closes it.
     */
    public final void deleteFile(String path, DialogInterface dialogInterface, int id) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onCancelDialog(DialogInterface dialogInterface, int id) {
        dialogInterface.cancel();
    }

    public void requestReview() {
        this.reviewManager.requestInfo().addOnCompleteListener((response -> launchReview(response)));
    }

    public final void launchReview(AdResponse adResponse) {
        if (adResponse.isSuccessful()) {
            // The result is cast to AdData because launchFlow takes that type along with this
            // activity.
            AdData adData = (AdData) adResponse.getResult();
            this.reviewManager.launchFlow(this, adData).addOnCompleteListener((result -> onReviewDone(result)));
        }
    }

    public static void onReviewDone(AdResponse adResponse) {
    }
}
