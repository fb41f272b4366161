package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's listener, at the shrunk name the app calls. No ad service
 * is reached here.
 */
public class a_2 {

    /**
     * Runs when an ad has loaded.
     */
    public void a() {
    }
}
