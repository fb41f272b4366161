package biz.fenredor.jokesoffline;

import android.os.AsyncTask;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Fetches a remote flag file off the UI thread, then on the UI thread turns interstitial ads on
 * when the body is exactly "1". Any other body, including what fetch returns on failure, sets the
 * shared ad to null so showAd does nothing.
 */
class JokesLoadTask extends AsyncTask<Void, Void, Void> {
    final MainActivity activity;
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs afterwards.
     */
    String result;

    JokesLoadTask(MainActivity a) {
        super();
        activity = a;
    }

    protected Void fetchJokesFile(Void... params) {
        result = NetworkUtils.fetch("http://jokesapp.example/adr/jokes.txt");
        return null;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return fetchJokesFile(params);
    }

    protected void applyResult(Void unused) {
        super.onPostExecute(unused);
        if ("1".equals(result)) {
            MainActivity.interstitialAd = new InterstitialAd(MainActivity.activity);
            MainActivity.interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
            MainActivity.interstitialAd.setAdListener(new AdLoadedListener(this));
            // Requests an ad as soon as ads are turned on, without waiting for the counter.
            MainActivity.showAd();
        } else {
            MainActivity.interstitialAd = null;
        }
    }

    @Override
    protected void onPostExecute(Void unused) {
        applyResult(unused);
    }
}
