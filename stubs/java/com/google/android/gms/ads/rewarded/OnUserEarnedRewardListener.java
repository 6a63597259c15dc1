// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: told when the user earned the reward.
package com.google.android.gms.ads.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
