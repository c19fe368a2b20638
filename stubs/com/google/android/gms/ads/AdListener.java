/*
 * Stand-in for the mobile ad service, which is not rebuilt here: no ad ever loads, nothing is
 * shown and no reward is granted.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
