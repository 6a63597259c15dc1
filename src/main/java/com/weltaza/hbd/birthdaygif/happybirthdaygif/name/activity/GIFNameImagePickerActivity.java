/*
 * Lets the user pick one gallery image in two steps, an album list and then that album's images,
 * by swapping fragments in the frame_image_picker container. GalleryLoader supplies the albums
 * while the views are set up. Choosing an album swaps in a new ImageListFragment for that album,
 * and choosing an image returns its file Uri with RESULT_OK and closes the activity. Back from the
 * image list brings the album list back, back anywhere else closes the picker, and the screen
 * stays on only while the activity is resumed.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AlbumFragment;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AlbumSelector;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BackPressCallback;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FragmentTransactionWrapper;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.GalleryLoader;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ImageListFragment;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.ImageSelector;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.Album;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.name.model.ImageModel;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;

public class GIFNameImagePickerActivity extends BaseActivity implements AlbumSelector.AlbumSelectListener,
        ImageSelector.ImageSelectListener {

    public ImageView backButton;
    public TextView titleText;
    public LottieAnimationView moreAppsView;
    public LinearLayout mainLayout;
    public int position = 0;
    public AlbumFragment albumFragment;
    public ArrayList<Album> albums;
    /**
     * Images of the album chosen most recently; onImageSelected indexes into this list, so
     * onAlbumSelected has to run before an image can be picked.
     */
    public ArrayList<ImageModel> albumImages;
    public ArrayList<ImageModel> allImages;
    public ImageListFragment imageFragment;
    public GalleryLoader galleryLoader;

    /**
     * Runs from onCreate after setContentView, because the findViewById lookups need the inflated
     * layout. The album fragment gets its listener and albums before the transaction that shows
     * it, so it can draw and report taps as soon as it is attached.
     */
    public final void initViews() {

        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.txtTitle);
        mainLayout = findViewById(R.id.llMainView);
        moreAppsView = findViewById(R.id.laMoreApps);

        galleryLoader = new GalleryLoader(this);
        albums = galleryLoader.getAlbums();
        allImages = galleryLoader.getAllImages();

        albumFragment = new AlbumFragment();
        albumFragment.setAlbumSelectListener(this);
        albumFragment.setAlbums(albums);

        FragmentTransactionWrapper transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_image_picker, albumFragment);
        transaction.commit();

        // The back arrow goes through the dispatcher, so the callback registered in onCreate
        // decides between returning to albums and closing.
        backButton.setOnClickListener(this::onBackClick);
        moreAppsView.setOnClickListener(GIFNameImagePickerActivity::onMoreAppsClick);

    }

    public final void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onMoreAppsClick(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    /**
     * The container is emptied first, so after AdManager loads the banner only what it adds is
     * left inside.
     */
    public void loadBannerAd() {

        LinearLayout adContainer = findViewById(R.id.adBanner);
        adContainer.removeAllViews();

        AdManager.getInstance().loadBanner(this, adContainer);
    }

    /**
     * position indexes albumFragment's own album list, the same list set in initViews. The title
     * becomes the album's bucket name and a fresh ImageListFragment replaces the album list. Any
     * exception, such as an index out of range, is printed and the album list stays on screen.
     */
    @Override
    public void onAlbumSelected(int position) {

        try {

            titleText.setText(albumFragment.getAlbums().get(position).getBucket());
            albumImages = albumFragment.getAlbums().get(position).getArrImage();

            imageFragment = new ImageListFragment();
            imageFragment.setImages(albumImages);
            imageFragment.setImageSelectListener(this);

            FragmentTransactionWrapper transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_image_picker, imageFragment);
            transaction.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The chosen image's path becomes a file Uri on the result Intent; position 2 returns the
     * third image of the current album. The caller receives it through setResult, and finish ends
     * the picker right away.
     */
    @Override
    public void onImageSelected(int position) {

        Intent data = new Intent();
        data.setData(Uri.fromFile(new File(albumImages.get(position).getPath())));
        setResult(RESULT_OK, data);
        finish();

    }

    /**
     * initViews has to follow setContentView. The back callback is registered with this activity
     * as lifecycle owner, so it handles back presses only while the activity is alive and started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_activity_image_picker_view);

        initViews();

        loadBannerAd();

        getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new BackPressCallback(true) {
                            @Override
                            public void handleOnBackPressed() {

                                // From the image list go back to the album list, otherwise close the picker
                                try {
                                    // A visible image list means the user is one step in and goes
                                    // back to the albums. Before any album is chosen imageFragment
                                    // is null, so calling isVisible throws and the outer catch
                                    // closes the picker.
                                    if (imageFragment.isVisible() && imageFragment != null) {
                                        try {
                                            // The album fragment is swapped back in only when it
                                            // is not attached already, and the title is reset to
                                            // the select-images prompt.
                                            if (!albumFragment.isAdded()) {
                                                try {

                                                    titleText.setText(getString(R.string.select_Images));
                                                    FragmentTransactionWrapper transaction =
                                                            getSupportFragmentManager().beginTransaction();
                                                    transaction.replace(R.id.frame_image_picker, albumFragment);
                                                    transaction.commit();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        try {
                                            // Any other state, including an image list that is not
                                            // visible, closes the picker without setting a result.
                                            finish();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (NullPointerException e) {
                                    finish();
                                }
                            }
                        });

    }

    /**
     * Keep-screen-on is cleared here and set again in onResume, so it holds only while the picker
     * is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
