/*
 * A fragment that inflates one of three fixed slide layouts, chosen by the position given at
 * construction.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** One intro slide of IntroStartActivity: the intro_slide layout for its position. */
public class SlideFragment extends BaseFragment {
    /**
     * Index i holds slide i+1, so position must be 0, 1 or 2.
     */
    private static final int[] SLIDES = {R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3};
    public final int position;

    public SlideFragment(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
        return inflater.inflate(SLIDES[position], container, false);
    }
}
