package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's listener. No ad service is reached here.
 */
public class AdListener {

    /**
     * Runs when an ad has loaded.
     */
    public void onAdLoaded() {
    }
}
