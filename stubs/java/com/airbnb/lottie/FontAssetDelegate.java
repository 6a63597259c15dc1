// Stand-in for Lottie's FontAssetDelegate: supplies the typeface of a font family used by text layers.
package com.airbnb.lottie;

import android.graphics.Typeface;

/** Gives the typeface for a font family; null means the default typeface. */
public class FontAssetDelegate {
    public Typeface fetchFont(String fontFamily) {
        return null;
    }
}
