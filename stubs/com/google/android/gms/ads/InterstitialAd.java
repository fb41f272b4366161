package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the ad service's interstitial. No ad service is reached: a request is reported
 * loaded to the listener at once, and showing an ad only logs that it did.
 */
public class InterstitialAd {
    private String unitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * Sets the ad unit id.
     */
    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Sets the listener.
     */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads an ad for the request, and tells the listener that it loaded.
     */
    public void loadAd(AdRequest request) {
        // The ad unit id is not checked here, unlike the Google Mobile Ads interstitial, which
        // throws if loadAd comes before setAdUnitId.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Shows the loaded ad.
     */
    public void show() {
        Log.i("Ads", "interstitial shown for unit " + unitId);
    }
}
