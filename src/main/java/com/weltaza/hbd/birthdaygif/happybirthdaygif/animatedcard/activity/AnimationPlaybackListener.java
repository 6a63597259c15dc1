/*
 * Links the Lottie animator's lifecycle to the card activity's music and play overlay. Music
 * restarts at each start and each repeat. When the animation ends while the view's repeat count is
 * 2, which onCompositionLoaded sets, it pauses, shows the play overlay and stops the music.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif.animatedcard.activity;

import android.animation.Animator;
import android.view.View;

public class AnimationPlaybackListener implements Animator.AnimatorListener {
    private final GreetingAnimatedCardActivity activity;

    public AnimationPlaybackListener(GreetingAnimatedCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.animationView.getRepeatCount() == 2) {
            activity.playViewLayout.setVisibility(View.VISIBLE);
            activity.animationView.pauseAnimation();
            activity.stopMusic();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.playMusic();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        activity.playMusic();
    }
}
