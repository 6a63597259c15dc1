/*
 * Runs a three-slide intro pager with a row of dot indicators and a banner, then opens
 * MainActivity through an interstitial and finishes itself. slideLayouts drives both the adapter's
 * page count and the number of dots. The page-change listener rebuilds the dot row on every
 * selection. The underlined privacy text opens a page whose address is built from the static
 * server URL.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

public class IntroActivity extends BaseActivity {

    public ViewPager viewPager;
    public LinearLayout dotsLayout;

    /**
     * Assigned in onCreate before addDots and the adapter run, because both read its length; the
     * listener reads it only later, on page events.
     */
    public int[] slideLayouts;
    public SlideAdapter adapter;
    public TextView[] dots;

    public void loadBannerAd(){

        FrameLayout bannerAdContainer = findViewById(R.id.flAdPlaceHolder);

        AdManager.getInstance().showAdInPlaceholder(this, bannerAdContainer, "No");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);


        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);

        slideLayouts = new int[]{R.layout.intro_slide_1, R.layout.intro_slide_2,
                R.layout.intro_slide_3};
        // Draws the first dot row before any page event arrives, since the listener fires only
        // when the selection changes.
        addDots(0);
        adapter = new SlideAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        TextView textPrivacyPolicy = findViewById(R.id.txtPrivacyPolicy);
        textPrivacyPolicy.setPaintFlags(textPrivacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textPrivacyPolicy.setOnClickListener(IntroActivity::openPrivacyPolicy);

        Button btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(this::onStartClick);

        loadBannerAd();

    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addDots(position);
            if (position == slideLayouts.length - 1) {

            } else {
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Rebuilds every dot from scratch. All dots take the inactive colour at index currentPage,
     * then the current dot takes the active colour at that same index, so both colour arrays need
     * at least one entry per slide. Example: on page 1, all three dots get colorsInactive[1] and
     * dot 1 gets colorsActive[1].
     */
    private void addDots(int currentPage) {
        dots = new TextView[slideLayouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Clearing first keeps the row at exactly one dot per slide across repeated calls.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Guards the indexing when the slide array is empty.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    public class SlideAdapter extends PagerAdapter {

        public LayoutInflater inflater;

        /**
         * Inflates the page without attaching it and adds it by hand, then returns that same view
         * as the page key. isViewFromObject relies on this identity, and destroyItem casts the key
         * back to remove it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(slideLayouts[position], container, false);
            container.addView(v);

            return v;
        }

        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    private static void openPrivacyPolicy(View view) {

        // serverUrl is the static value HomeActivity copies from preferences; while it is empty,
        // the result is only the path.
        String privacyUrl = MyApplication.serverUrl + "/privacy_policy.html";
        MyApplication.getInstance().openUrl(privacyUrl);
    }

    private void onStartClick(View view) {

        AdManager.getInstance().showInterstitialAd(IntroActivity.this, this::openMain);
    }

    /**
     * Finishing removes the intro from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void openMain() {
        Intent i = new Intent(IntroActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }
}
