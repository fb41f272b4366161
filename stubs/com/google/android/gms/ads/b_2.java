package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's request, at the shrunk name the app calls. It carries
 * nothing.
 */
public final class b_2 {

    b_2() {
    }
}
