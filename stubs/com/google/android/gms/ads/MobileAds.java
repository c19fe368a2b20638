/*
 * Stand-in for the mobile ad service, which is not rebuilt here: no ad ever loads, nothing is
 * shown and no reward is granted.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
