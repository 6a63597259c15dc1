/*
 * Reacts to the end of the preview animation: while the view's repeat count is still 2, as
 * onCompositionLoaded sets it, the end of playback shows the play overlay, pauses the view and
 * reloads the banner. It ignores every other animator event.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.name.activity;

import android.animation.Animator;
import android.view.View;

public class AnimationEndListener implements Animator.AnimatorListener{

    public final GIFNameViewActivity activity;

    public AnimationEndListener(GIFNameViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.lottieAnimationView.getRepeatCount() == 2) {
            activity.playLayout.setVisibility(View.VISIBLE);
            activity.lottieAnimationView.pauseAnimation();
            activity.loadBannerAd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
