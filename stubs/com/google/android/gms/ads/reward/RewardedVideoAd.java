/*
 * Stand-in for the mobile ad service, which is not rebuilt here: no ad ever loads, nothing is
 * shown and no reward is granted.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        // Fixed false here; the real ad reports true once loaded.
        return false;
    }

    public void show() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
