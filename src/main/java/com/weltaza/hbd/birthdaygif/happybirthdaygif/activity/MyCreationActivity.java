/*
 * Lists saved GIF and MP4 creations from the app's save folder in a two-column staggered grid and
 * opens the tapped one in a GIF or video details screen. onResume clears and rebuilds the
 * creations list and a fresh adapter on every return. As a result, a file deleted in a details
 * screen is gone when the user comes back. Each tap goes through an interstitial call whose
 * callback picks the details screen by file extension.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.RemoteConfig;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.CreationAdapter;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class MyCreationActivity extends BaseActivity implements CreationAdapter.ItemClickListener {
    public RecyclerView recyclerView;
    public CreationAdapter adapter;
    /**
     * Filled by loadCreations and read by the adapter and openCreationDetails; adapter positions
     * index straight into it.
     */
    public ArrayList<String> creations = new ArrayList<>();
    public TextView titleText;
    public ImageView backImage;
    public LottieAnimationView moreAppsAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        titleText = findViewById(R.id.txtTitle);
        backImage = findViewById(R.id.imgBack);
        moreAppsAnimation = findViewById(R.id.laMoreApps);

        backImage.setOnClickListener(view -> onBackClicked(view));
        moreAppsAnimation.setOnClickListener(view -> onMoreAppsClicked(view));

        if (RemoteConfig.getInstance().getString("showExtraAds").equalsIgnoreCase("Yes")) {
            moreAppsAnimation.setVisibility(View.VISIBLE);
        } else {
            moreAppsAnimation.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        FrameLayout adContainerView = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, adContainerView, "No");

        // Cleared before reloading, otherwise each resume would append the same paths a second
        // time.
        creations.clear();
        // All Creations
        File file = new File(MyApplication.getInstance().getSaveFolder());
        // Creates the folder when it is absent, so the first visit lists an empty directory
        // instead of nothing.
        if (!file.exists()) {
            file.mkdirs();
        }

        loadCreations(file);

        recyclerView = findViewById(R.id.rvMyCreations);
        recyclerView.setHasFixedSize(true);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new CreationAdapter(this, this, creations);
        recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private static void onMoreAppsClicked(View view) {
        MyApplication.getInstance().openDeveloperPage();
    }

    @Override
    public void onItemClick(int position) {
        // The position is captured now and used only when the interstitial call runs its callback.
        AdManager.getInstance().showInterstitialAd(this, () -> openCreationDetails(position));
    }

    public final void openCreationDetails(int position) {
        File file = new File(creations.get(position));
        Intent intent;

        // The extension is the text from the last dot of the absolute path. A case-insensitive
        // .gif opens the GIF screen, and every other extension, such as .mp4, opens the video
        // screen.
        if (file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".")).equalsIgnoreCase(".gif")) {
            intent = new Intent().setClass(this, MyCreationDetailsActivity.class);
        } else {
            intent = new Intent().setClass(this, MyCreationDetailsVideoActivity.class);
        }
        intent.setData(Uri.parse(creations.get(position)));
        startActivity(intent);
    }


    /**
     * Sorts by name ascending, then walks the array backwards, so creations ends up in descending
     * name order. For a.gif, b.mp4 and c.txt the list becomes b.mp4, a.gif. The filter accepts any
     * path that contains .gif or .mp4 anywhere, not only at the end. A non-directory or a null
     * listing adds nothing.
     */
    public final void loadCreations(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 1) {
                Arrays.sort(files, new Comparator<File>() {
                    public int compare(File file1, File file2) {
                        return file1.getName().compareTo(file2.getName());
                    }
                });
            }
            if (files != null) {
                for (int index = files.length - 1; index >= 0; index--) {
                    String path = files[index].toString();
                    File creationFile = new File(path);
                    if (creationFile.toString().contains(".gif") || creationFile.toString().contains(".mp4")) {
                        creations.add(path);
                    }
                }
            }
        }
    }

}
