/*
 * Ad listener that holds a JokesLoadTask; each finished load shows MainActivity's static
 * interstitial, which must already be assigned.
 */
package biz.fenredor.jokesoffline;

import com.google.android.gms.ads.AdListener;

class AdLoadedListener extends AdListener {
    final JokesLoadTask loadTask;

    AdLoadedListener(JokesLoadTask task) {
        super();
        loadTask = task;
    }

    /**
     * Shows the shared interstitial each time an ad has loaded.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        MainActivity.interstitialAd.show();
    }
}
