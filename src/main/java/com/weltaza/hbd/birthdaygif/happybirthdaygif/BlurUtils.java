/*
 * Copies a bitmap's ARGB pixels into an int array, runs three rounds of a horizontal then a
 * vertical sliding-window average, and writes the result back. boxBlur does the one-dimensional
 * pass in both directions by taking the line length, the line count and the strides as parameters.
 * The rounds alternate between the pixels and buffer arrays, so each round ends with the result
 * back in pixels.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Blurs bitmaps in plain Java: three passes of a horizontal and a vertical box blur, which come
 * close to a Gaussian blur.
 */
public class BlurUtils {
    /**
     * Returns a mutable blurred bitmap. With canReuseInBitmap and a mutable source the source
     * itself is blurred and returned; otherwise a copy is.
     */
    public static Bitmap blur(Bitmap src, int radius, boolean canReuseInBitmap, Activity activity) {
        Bitmap bitmap = canReuseInBitmap && src.isMutable() && src.getConfig() == Bitmap.Config.ARGB_8888
                ? src : src.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two w*h arrays are allocated on each call; a 1000×1000 bitmap needs 8 MB for them.
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Three box passes of radius r together roughly match one blur of the requested radius, so
        // each pass uses a third of it. Radius 9 gives r = 3, a 7-pixel window, and any radius
        // below 6 gives r = 1.
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            // The first call walks rows: length w, h lines, neighbours 1 apart, rows w apart. The
            // second walks the columns of that result back into pixels: length h, w lines,
            // neighbours w apart, columns 1 apart.
            boxBlur(pixels, buffer, w, h, r, 1, w);
            boxBlur(buffer, pixels, h, w, r, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours up to r away along one direction. lines and length
     * are the count and length of the lines; step is the distance between neighbours in a line,
     * lineStep between the starts of two lines.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            // The sums are long. count is the number of pixels now in the window; it is smaller
            // near both ends, so edge pixels average only the pixels that exist, with no padding.
            long a = 0, red = 0, green = 0, blue = 0;
            int count = 0;
            // This seeds the window for i = 0 with positions 0 to r, clamped to the line length.
            for (int i = 0; i <= Math.min(r, length - 1); i++) {
                int p = in[start + i * step];
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                // Alpha is read with >>> 24 so it stays non-negative. Each average is at most 255,
                // so the four shifted channels never overlap.
                out[start + i * step] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (green / count) << 8 | (int) (blue / count);
                // After out[i] is written, the window slides to i+1 by adding i+r+1 and dropping
                // i-r. With length 5 and r = 1: i = 0 averages 0..1 (count 2) and then adds 2; i =
                // 1 averages 0..2 (count 3), adds 3 and drops 0.
                int add = i + r + 1;
                if (add < length) {
                    int p = in[start + add * step];
                    a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
                    count++;
                }
                int remove = i - r;
                if (remove >= 0) {
                    int p = in[start + remove * step];
                    a -= p >>> 24; red -= (p >> 16) & 0xff; green -= (p >> 8) & 0xff; blue -= p & 0xff;
                    count--;
                }
            }
        }
    }
}
