/*
 * Runs a three-page fragment intro with a dots indicator, a Next/Done label and a previous arrow,
 * then opens MainActivity and finishes. The page-change listener keeps the label and the arrow's
 * visibility in step with the current page. The click handlers read that label and visibility back
 * as their state. The banner is loaded last.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weltaza.hbd.birthdaygif.happybirthdaygif.AdManager;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseActivity;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.BaseFragment;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FragmentManagerCompat;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.FragmentPagerAdapterBase;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.R;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.SlideFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class IntroStartActivity extends BaseActivity {

    public StartPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public DotsIndicator dotsIndicator;
    public TextView nextButton;
    public ImageView previousButton;

    public void loadBannerAd(){
        FrameLayout bannerAdContainer = findViewById(R.id.flAdPlaceHolder);
        AdManager.getInstance().showAdInPlaceholder(this, bannerAdContainer, "No");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_start);

        dotsIndicator = findViewById(R.id.worm_dots_indicator);
        previousButton = findViewById(R.id.imgPrevious);
        nextButton = findViewById(R.id.txtNext);

        viewPager = findViewById(R.id.viewPager);

        pagerAdapter = new StartPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages, so created fragments are kept rather than torn down
        // while swiping.
        viewPager.setOffscreenPageLimit(3);

        dotsIndicator.setViewPager(viewPager);

        // onPageSelected fires only on changes, so what the label and arrow show on the first page
        // comes from the layout, not from this listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 2 is the last slide
                if(position == 2) {
                    nextButton.setText(getString(R.string.done));
                } else{
                    nextButton.setText(getString(R.string.next));
                }

                if(position == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                } else{
                    previousButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        nextButton.setOnClickListener(this::onNextClick);
        previousButton.setOnClickListener(this::onPreviousClick);

        loadBannerAd();
    }

    public class StartPagerAdapter extends FragmentPagerAdapterBase {

        public StartPagerAdapter(FragmentManagerCompat fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Must agree with the hard-coded last position 2 in the listener; changing the count
            // alone would leave Done on the wrong page.
            return 3;
        }

        @Override
        public BaseFragment getItem(int position) {
            // Each page is a new SlideFragment given its position.
            return new SlideFragment(position);
        }
    }

    /**
     * Uses the label as the page state: Next advances one page, and Done opens MainActivity and
     * finishes. Example: on page 1, Next moves to page 2, the listener sets Done, and the next tap
     * leaves the intro. Any other label does nothing.
     */
    private void onNextClick(View view) {

        if(nextButton.getText().toString().equalsIgnoreCase(getString(R.string.next))) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }else if(nextButton.getText().toString().equalsIgnoreCase(getString(R.string.done))) {

            Intent i = new Intent(IntroStartActivity.this, MainActivity.class);
            startActivity(i);
            finish();
        }
    }

    private void onPreviousClick(View view) {

        // The arrow is hidden on page 0, so this check keeps the pager from being asked for a page
        // below the first.
        if(previousButton.getVisibility() == View.VISIBLE) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

}
