package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's request. It carries nothing.
 */
public final class AdRequest {

    AdRequest() {
    }

    /**
     * Builds the request.
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
