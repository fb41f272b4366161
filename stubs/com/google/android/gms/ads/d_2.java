package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's request builder, at the shrunk name the app calls.
 */
public class d_2 {

    /**
     * Builds the request.
     */
    public b_2 a() {
        return new b_2();
    }
}
