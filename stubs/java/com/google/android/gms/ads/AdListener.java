package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads service, which is not rebuilt here: what an InterstitialAd tells its
 * owner.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
