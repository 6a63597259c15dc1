/*
 * A ViewPager adapter whose pages are full-size ImageViews. The image and link lists are read once
 * from RemoteConfig when the adapter is built. Later changes to those settings show only in a new
 * adapter. Page i shows image i and, when tapped, opens link i through MyApplication.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.weltaza.hbd.birthdaygif.happybirthdaygif.utils.MyApplication;

/**
 * The main screen's promo slider: one page per comma-separated image of the remote "appImageAds";
 * a tap on a page opens the link at the same place in "appURLAds".
 */
public class SliderAdapter extends PagerAdapter {
    public final Context context;
    public final String[] images;
    public final String[] links;

    public SliderAdapter(Context context) {
        this.context = context;
        // RemoteConfig.init must have run before this, or getInstance is null.
        this.images = RemoteConfig.getInstance().getString("appImageAds").split(",");
        this.links = RemoteConfig.getInstance().getString("appURLAds").split(",");
    }

    @Override
    public int getCount() {
        // One page per comma-separated piece: "a.png,b.png" gives 2 pages. A missing key reads "",
        // which splits into one empty piece and so still gives 1 page.
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(images[position].trim()).into(page);
        page.setOnClickListener(v -> {
            // The two lists may have different lengths: with 3 images and 2 links, a tap on page 2
            // does nothing.
            if (position < links.length) {
                MyApplication.getInstance().openUrl(links[position].trim());
            }
        });
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view instantiateItem returned, which isViewFromObject checks by
        // identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
