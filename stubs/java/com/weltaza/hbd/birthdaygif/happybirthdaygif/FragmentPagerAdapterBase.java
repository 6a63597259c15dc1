// Stand-in for androidx FragmentPagerAdapter: a pager adapter whose pages are fragments, over FragmentManagerCompat.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Each page is a container view holding the fragment getItem gives for its position; the
 * fragment is put in when the page is made.
 */
public abstract class FragmentPagerAdapterBase extends PagerAdapter {
    /** Only the fragment of the current page is resumed. */
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManagerCompat fragmentManager;

    public FragmentPagerAdapterBase(FragmentManagerCompat fm, int behavior) {
        // The behavior argument is ignored here; androidx FragmentPagerAdapter with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps every page but the current one at STARTED.
        fragmentManager = fm;
    }

    public abstract BaseFragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(container.getContext());
        page.setId(View.generateViewId());
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fragmentManager.beginTransaction().replace(page.getId(), getItem(position)).commit();
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
