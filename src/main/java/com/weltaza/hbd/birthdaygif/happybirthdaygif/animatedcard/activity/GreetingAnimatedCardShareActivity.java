/*
 * Plays one saved video file, named by the launching Intent's data URI, in an embedded player, and
 * offers to share or delete it. onCreate resolves the file path, wires the buttons, asks the
 * review controller for a review flow and fills the ad placeholder. onResume sets the title and
 * restarts playback each time the screen returns. Every share method turns the path into a content
 * URI through the FileProvider authority, which is the package name plus ".provider", and grants
 * the receiver read and write access. The system back press, the back button and a confirmed
 * delete all lead to a fresh MainActivity task, unless the player consumes the press first.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import cn.jzvd.JZVideoPlayerStandard;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdController;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdControllerFactory;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BackPressCallback;
import com.bumptech.glide.request.RequestOptions;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdResponse;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.activity.MainActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdData;

import java.io.File;

public class GreetingAnimatedCardShareActivity extends BaseActivity {
    /**
     * Absolute path of the shown file, set once in onCreate. The player, every share method and
     * the delete dialog all read it.
     */
    public String filePath;
    public ImageView shareImage;
    public ImageView whatsAppImage;
    public ImageView facebookImage;
    public ImageView instagramImage;
    public VideoView videoView;
    public ImageView sharePhotoImage;
    public ImageView playPauseImage;
    public RelativeLayout videoViewLayout;
    public ProgressBar progressBar;
    public RelativeLayout playingStatusLayout;
    /**
     * Embedded player that showThumbnail sets up and starts. The activity releases it through the
     * library's static calls on pause and on destroy.
     */
    public JZVideoPlayerStandard videoPlayer;
    public ImageView backImage;
    public TextView titleText;
    public ImageView deleteImage;
    /**
     * Created from this activity in onCreate, before loadContent uses it to request and launch the
     * review flow.
     */
    public AdController reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animated_card_share);
        reviewManager = AdControllerFactory.create(this);
        Intent intent = getIntent();
        // The launching Intent must carry a data URI whose path is the file's location on disk.
        // Only the path part is kept; scheme and authority are dropped.
        Uri uri = intent.getData();
        File file = new File(uri.getPath());
        filePath = file.getAbsolutePath();
        sharePhotoImage = findViewById(R.id.imgSharePhoto);
        whatsAppImage = findViewById(R.id.imgWhatsApp);
        whatsAppImage.setOnClickListener(view -> onWhatsAppClick(view));
        facebookImage = findViewById(R.id.imgFacebook);
        facebookImage.setOnClickListener(view -> onFacebookClick(view));
        instagramImage = findViewById(R.id.imgInstagram);
        instagramImage.setOnClickListener(view -> onInstagramClick(view));
        shareImage = findViewById(R.id.imgShare);
        shareImage.setOnClickListener(view -> onShareClick(view));
        videoPlayer = findViewById(R.id.videoPlayer);
        videoViewLayout = findViewById(R.id.llVideoView);
        videoView = findViewById(R.id.videoView);
        playPauseImage = findViewById(R.id.play_pause);
        progressBar = findViewById(R.id.progressBar);
        playingStatusLayout = findViewById(R.id.playing_status);

        backImage = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.txtTitle);

        deleteImage = findViewById(R.id.imgDelete);
        deleteImage.setOnClickListener(view -> onDeleteClick(view));
        backImage.setOnClickListener(view -> onBackClick(view));

        // Both calls run after every view lookup. The ad call finds its own placeholder view by
        // id.
        loadContent();
        loadBannerAd();

        // The callback is registered with this activity as its lifecycle owner, so it is dropped
        // with the activity. It replaces the default finish-on-back behaviour.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The player consumes the back press while it is in fullscreen
                if (cn.jzvd.JZVideoPlayer.backPress()) {

                } else {
                    // Otherwise MainActivity is restarted as the only task. NEW_TASK together with
                    // CLEAR_TASK wipes the back stack, so back from there cannot return here; this
                    // activity then finishes.
                    Intent intent = new Intent(GreetingAnimatedCardShareActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    private void onBackClick(View view) {
        // Routing through the dispatcher gives the on-screen back button the same fullscreen check
        // and MainActivity restart as the system back press.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops on pause, so the keep-screen-on flag is cleared and the players are
        // released. onResume sets the player up again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cn.jzvd.JZVideoPlayer.releaseAllVideos();

    }

    @Override
    public void onDestroy() {
        // Players are released once more before the superclass teardown runs.
        cn.jzvd.JZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: it resets the title, hides the photo view, shows the player, and
        // has showThumbnail restart playback after onPause released it.
        titleText.setText(getString(R.string.share_video));
        sharePhotoImage.setVisibility(View.GONE);
        videoViewLayout.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.VISIBLE);
        showThumbnail();
    }

    private void onDeleteClick(View view) {
        confirmDelete(filePath);
    }

    private void onShareClick(View view) {
        shareWithChooser(filePath, GreetingAnimatedCardShareActivity.this);
    }

    private void onInstagramClick(View view) {
        shareToInstagram(filePath, GreetingAnimatedCardShareActivity.this);
    }

    private void onFacebookClick(View view) {
        shareToFacebook(filePath, GreetingAnimatedCardShareActivity.this);
    }

    private void onWhatsAppClick(View view) {
        shareToWhatsApp(filePath, GreetingAnimatedCardShareActivity.this);
    }

    /**
     * Only the Yes button deletes. No cancels the dialog and leaves the file in place.
     */
    public void confirmDelete(final String filePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.delete_this));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> deleteFileAndGoBack(filePath, dialog, which));
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> cancelDialog(dialog, which));
        builder.show();
    }

    /**
     * A file that no longer exists is skipped. The screen then leaves through the back dispatcher
     * whether or not the delete succeeded, exactly as a back press would.
     */
    private void deleteFileAndGoBack(String filePath, DialogInterface dialog, int which) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }


    /**
     * Loads the same local path into the player and, through Glide, into the player's thumbnail
     * view. It hides the player's bottom progress bar and title view after setUp, then starts
     * playback at once.
     */
    public final void showThumbnail() {
        progressBar.setVisibility(View.GONE);
        videoPlayer.setUp(filePath, 0, "");
        com.bumptech.glide.Glide.with(getApplicationContext()).load(filePath).apply(new com.bumptech.glide.request.RequestOptions().applyDefaults()).into(videoPlayer.thumbImageView);
        videoPlayer.bottomProgressBar.setVisibility(View.GONE);
        videoPlayer.titleTextView.setVisibility(View.GONE);
        videoPlayer.startVideo();
    }

    /**
     * Builds a send intent limited to one app's package and attaches the file URI plus a text
     * naming this app and its store page. It starts the intent inside a chooser; an
     * ActivityNotFoundException becomes a toast asking the user to install that app.
     */
    public void shareToFacebook(String url, Activity activity) {
        Intent shareIntent = new Intent();
        File fileToShare = new File(url);
        shareIntent.setAction(Intent.ACTION_SEND);
        // getUriForFile throws IllegalArgumentException if the file lies outside the provider's
        // configured paths. The authority string must match the provider this app declares.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", fileToShare);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("*/*");
        shareIntent.setPackage("com.facebook.katana");

        try {
            // The text is the label string and app name, a blank line, then a store page URL built
            // from this package name.
            String content = getString(R.string.android_application) + " : " + activity.getResources().getString(R.string.app_name) + "\n\n" + "App URL : https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // These grants let the receiving app open the content URI without its own access to
            // this app's files.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(shareIntent, "Choose action:"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(activity, "Please install Facebook", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same intent as shareToFacebook, but started directly with no chooser, so the named package
     * opens straight away. A missing app surfaces as ActivityNotFoundException and a toast.
     */
    public void shareToInstagram(String url, Activity activity) {
        Intent shareIntent = new Intent();
        File fileToShare = new File(url);
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", fileToShare);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("*/*");
        shareIntent.setPackage("com.instagram.android");
        try {
            String content = getString(R.string.android_application) + " : " + activity.getResources().getString(R.string.app_name) + "\n\n" + "App URL : https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivity(shareIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(activity, "Please install Instagram", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares to any app the user picks. The send intent is wrapped in a chooser, and the task and
     * URI flags are set on the chooser intent. Any exception, including one from getUriForFile,
     * only has its stack trace printed.
     */
    public void shareWithChooser(String url, Activity activity) {
        try {
            File fileToShare = new File(url);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", fileToShare);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Subject and text go on the send intent, which the chosen app receives.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.android_application) + " : " + activity.getResources().getString(R.string.app_name));
            String content = getString(R.string.android_application) + " : " + activity.getResources().getString(R.string.app_name) + "\n\n" + "App URL : https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            Intent intent = Intent.createChooser(shareIntent, "Share");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Started directly with no chooser, like shareToInstagram. Its text uses a fixed "Android App"
     * label instead of the label string, and wraps the app name in asterisks.
     */
    public void shareToWhatsApp(String url, Activity activity) {
        Intent shareIntent = new Intent();
        File fileToShare = new File(url);
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", fileToShare);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("*/*");
        shareIntent.setPackage("com.whatsapp");
        try {
            String content = "Android App : *" + activity.getResources().getString(R.string.app_name) + "*" + "\n\n" + "App URL : https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivity(shareIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(activity, "Please install WhatsApp", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hands the FrameLayout placeholder to the shared AdManager instance, which fills it.
     */
    public void loadBannerAd() {
        FrameLayout adView = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, adView, "No");
    }

    /**
     * Asks for the in-app review. Only a successful request goes on to launch its flow, and
     * failures are dropped without notice.
     */
    public void loadContent() {
        reviewManager.requestInfo().addOnCompleteListener(response -> onDataLoaded(response));
    }

    /**
     * A failed request ends here with no further step. On success the result is cast to AdData and
     * passed to launchFlow together with this activity.
     */
    private void onDataLoaded(AdResponse response) {
        if (response.isSuccessful()) {
            reviewManager.launchFlow(this, (AdData) response.getResult()).addOnCompleteListener(flowResponse -> onEmptyResult(flowResponse));
        }
    }

    /**
     * Completion of the launched flow is observed but never acted on, whatever its outcome.
     */
    private static void onEmptyResult(AdResponse response) {
        //ignore
    }
}
