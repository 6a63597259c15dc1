// Stand-in for material TabLayout: a row of tabs, one per ViewPager page, following and setting the current page.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** Shows a tab (the page title, or a dot when the page has none) for each page; a tap selects it. */
public class TabLayout extends LinearLayout {
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setupWithViewPager(ViewPager pager, boolean autoRefresh) {
        viewPager = pager;
        removeAllViews();
        // autoRefresh is ignored: tabs are built once, not rebuilt when the adapter changes as in
        // Material.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = pager.getAdapter().getPageTitle(i);
            TextView tab = new TextView(getContext());
            // A page without a title gets a dot; Material shows an empty label.
            tab.setText(title == null ? "\u25CF" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(8, 0, 8, 0);
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, title == null ? 0 : 1));
            if (title == null) {
                tab.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.BLACK : Color.LTGRAY);
        }
    }
}
