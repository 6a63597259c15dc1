/*
 * Resizes a FrameLayout so its size matches a width-to-height aspect ratio, which defaults to 1.
 * onMeasure first lets the frame measure normally. If the measured ratio differs from the target
 * by more than one percent, it measures again with exact sizes chosen by resizeMode. Each
 * measurement records the target and measured ratios in an AspectRunnable, which posts itself to
 * the view at most once until it runs.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.GalleryClass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SquareLayout extends FrameLayout {
    public final AspectRunnable aspectRunnable;
    /**
     * Width divided by height. A value of 0 or less turns resizing off and keeps the normal
     * measurement.
     */
    public float aspectRatio;
    /**
     * 0 shrinks one side to fit, 1 keeps the width, 2 keeps the height and 4 grows one side. Any
     * other value keeps the measured size.
     */
    public int resizeMode;

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.aspectRatio = 1;
        this.resizeMode = 0;
        this.aspectRunnable = new AspectRunnable();
    }

    public int getResizeMode() {
        return this.resizeMode;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.aspectRatio > 0.0F) {
            int heightMeasureSpecFinal;
            int widthMeasureSpecFinal;
            boolean fitWidth;
            int width = this.getMeasuredWidth();
            int height = this.getMeasuredHeight();
            // A measured height of 0 makes this Infinity, or NaN when the width is also 0. Either
            // way, mode 0 takes its height branch and measures a width of 0.
            float viewAspectRatio = (float) width / height;
            // This is positive when the view is too tall for the target and negative when it is
            // too wide. For example, ratio 1 with a 200 by 100 view gives 1 / 2 - 1 = -0.5.
            float aspectDeformation = this.aspectRatio / viewAspectRatio - 1.0F;

            // Within one percent, the first measurement stands and fitWidth is recorded as false.
            if (Math.abs(aspectDeformation) <= 0.01F) {
                this.aspectRunnable.schedule(this.aspectRatio, viewAspectRatio, false);
            } else {
                switch (this.resizeMode) {
                    case 0:
                        // Mode 0 shrinks the longer side. At ratio 1, 200 by 100 becomes 100 by
                        // 100, and 100 by 200 also becomes 100 by 100.
                        if (aspectDeformation > 0.0F) {
                            heightMeasureSpecFinal = (int) ((float) width / this.aspectRatio);
                            widthMeasureSpecFinal = width;
                        } else {
                            widthMeasureSpecFinal = (int) (height * this.aspectRatio);
                            heightMeasureSpecFinal = height;
                        }
                        fitWidth = true;
                        this.aspectRunnable.schedule(this.aspectRatio, viewAspectRatio, fitWidth);
                        super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpecFinal, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightMeasureSpecFinal, MeasureSpec.EXACTLY));
                        break;
                    case 1:
                        // Mode 1 keeps the width and derives the height; width 300 at ratio 1.5
                        // gives height 200.
                        heightMeasureSpecFinal = (int) ((float) width / this.aspectRatio);
                        widthMeasureSpecFinal = width;
                        fitWidth = true;
                        this.aspectRunnable.schedule(this.aspectRatio, viewAspectRatio, fitWidth);
                        super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpecFinal, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightMeasureSpecFinal, MeasureSpec.EXACTLY));
                        break;
                    case 2:
                        // Mode 2 keeps the height and derives the width; height 200 at ratio 1.5
                        // gives width 300.
                        widthMeasureSpecFinal = (int) (this.aspectRatio * height);
                        heightMeasureSpecFinal = height;
                        fitWidth = true;
                        this.aspectRunnable.schedule(this.aspectRatio, viewAspectRatio, fitWidth);
                        super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpecFinal, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightMeasureSpecFinal, MeasureSpec.EXACTLY));
                        break;
                    case 4:
                        // Mode 4 grows the shorter side instead, so 200 by 100 at ratio 1 becomes
                        // 200 by 200.
                        if (aspectDeformation <= 0.0F) {
                            fitWidth = true;
                            heightMeasureSpecFinal = (int) ((float) width / this.aspectRatio);
                            widthMeasureSpecFinal = width;
                        } else {
                            widthMeasureSpecFinal = (int) (this.aspectRatio * height);
                            heightMeasureSpecFinal = height;
                            fitWidth = true;
                        }
                        this.aspectRunnable.schedule(this.aspectRatio, viewAspectRatio, fitWidth);
                        super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpecFinal, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightMeasureSpecFinal, MeasureSpec.EXACTLY));
                        break;
                    default:
                        // Other modes keep the measured size
                        fitWidth = true;
                        this.aspectRunnable.schedule(this.aspectRatio, viewAspectRatio, fitWidth);
                        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                        break;
                }
            }
        }
    }

    public void setAspectRatio(float widthHeightRatio) {
        // Only a changed value requests a new layout, so setting the same ratio again costs
        // nothing.
        if (this.aspectRatio != widthHeightRatio) {
            this.aspectRatio = widthHeightRatio;
            this.requestLayout();
        }

    }

    public void setAspectRatioListener(AspectRatioListener listener) {

    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            this.requestLayout();
        }

    }

    public interface AspectRatioListener {
    }

    public final class AspectRunnable implements Runnable {
        public boolean fitWidth;
        public boolean pending;
        public float measuredRatio;
        public float targetAspectRatio;

        public AspectRunnable() {
        }

        public void schedule(float targetAspectRatio, float measuredRatio, boolean fitWidth) {
            this.targetAspectRatio = targetAspectRatio;
            this.measuredRatio = measuredRatio;
            this.fitWidth = fitWidth;
            // The pending flag coalesces calls. Repeated measurements before the posted run only
            // overwrite the three values, and run clears the flag so the next measurement posts
            // again.
            if (!this.pending) {
                this.pending = true;
                SquareLayout.this.post(this);
            }

        }

        @Override
        public void run() {
            this.pending = false;
        }
    }
}
