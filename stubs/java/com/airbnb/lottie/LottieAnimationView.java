// Stand-in for Lottie's LottieAnimationView: an ImageView that plays a LottieComposition by advancing frames with an animator.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/** Shows a composition through a LottieDrawable; playback runs a ValueAnimator from the first to the last frame. */
public class LottieAnimationView extends ImageView {
    private final LottieDrawable drawable = new LottieDrawable();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private boolean playWhenCompositionSet;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> drawable.setProgress(animation.getAnimatedFraction()));
    }

    /** The stand-in draws in software in every mode. */
    public void setRenderMode(RenderMode renderMode) {
    }

    /** Merge paths are not drawn by the stand-in. */
    public void enableMergePathsForKitKatAndAbove(boolean enable) {
    }

    public void setFontAssetDelegate(FontAssetDelegate delegate) {
        drawable.fontAssetDelegate = delegate;
    }

    public void setImageAssetDelegate(ImageAssetDelegate delegate) {
        drawable.imageAssetDelegate = delegate;
    }

    public void setTextDelegate(TextDelegate textDelegate) {
        drawable.textDelegate = textDelegate;
        drawable.invalidateSelf();
    }

    public void setComposition(LottieComposition composition) {
        drawable.setComposition(composition);
        setImageDrawable(null);
        setImageDrawable(drawable);
        // The animator always covers the whole composition at speed 1; the real view also takes
        // its speed and any min or max frame into account.
        animator.setDuration((long) composition.getDuration());
        if (playWhenCompositionSet) {
            playWhenCompositionSet = false;
            animator.start();
        }
    }

    public LottieComposition getComposition() {
        return drawable.getComposition();
    }

    public void setProgress(float progress) {
        drawable.setProgress(progress);
    }

    public void setFrame(int frame) {
        drawable.setFrame(frame);
    }

    public float getMaxFrame() {
        return getComposition() == null ? 0 : getComposition().getEndFrame();
    }

    public long getDuration() {
        return getComposition() == null ? 0 : (long) getComposition().getDuration();
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public int getRepeatCount() {
        return animator.getRepeatCount();
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /** Plays from the first frame; before a composition is set, playback starts when it is. */
    public void playAnimation() {
        if (getComposition() == null) {
            playWhenCompositionSet = true;
            return;
        }
        animator.start();
    }

    public void pauseAnimation() {
        playWhenCompositionSet = false;
        animator.pause();
    }

    public void cancelAnimation() {
        playWhenCompositionSet = false;
        animator.cancel();
    }

    public boolean isAnimating() {
        return animator.isRunning() && !animator.isPaused();
    }
}
