// Stand-in for Google Mobile Ads' RewardItem: the reward a rewarded ad hands out.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; Google's RewardItem has getAmount and getType.
 */
public interface RewardItem {
}
