// Stand-in for Lottie's ImageAssetDelegate: supplies the bitmap of an image asset.
package com.airbnb.lottie;

import android.graphics.Bitmap;

/** Gives the bitmap for an image asset of the composition. */
public interface ImageAssetDelegate {
    Bitmap fetchBitmap(LottieImageAsset asset);
}
