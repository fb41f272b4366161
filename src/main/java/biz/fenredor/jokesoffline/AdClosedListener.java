package biz.fenredor.jokesoffline;

import com.google.android.gms.ads.a_2;

class AdClosedListener extends a_2 {
    final JokesLoadTask loadTask;

    AdClosedListener(JokesLoadTask task) {
        super();
        loadTask = task;
    }

    /**
     * Calls a() on the shared interstitial each time this fires.
     */
    @Override
    public void a() {
        super.a();
        MainActivity.interstitialAd.a();
    }
}
