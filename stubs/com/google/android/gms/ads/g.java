package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the ad service's interstitial, at the shrunk name the app calls. No ad service
 * is reached: a request is reported loaded to the listener at once, and showing an ad only logs
 * that it did.
 */
public class g {
    private String unitId;
    private a_2 listener;

    public g(Context context) {
    }

    /**
     * Sets the ad unit id.
     */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Sets the listener.
     */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads an ad for the request, and tells the listener that it loaded.
     */
    public void a(b_2 request) {
        if (listener != null) {
            listener.a();
        }
    }

    /**
     * Shows the loaded ad.
     */
    public void a() {
        Log.i("Ads", "interstitial shown for unit " + unitId);
    }
}
