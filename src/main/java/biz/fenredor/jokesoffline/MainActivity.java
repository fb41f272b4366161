package biz.fenredor.jokesoffline;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Entry activity. It sets static handles to itself and to preferences that other classes read,
 * starts JokesLoadTask to decide whether ads are shown, and adds the joke feed fragment. It also
 * counts loaded pages and requests an interstitial ad after every eleventh.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Null means ads are off; JokesLoadTask decides which.
     */
    static InterstitialAd interstitialAd;
    public static SharedPreferences preferences;
    /**
     * Static handle read by JokeDecoder and JokesLoadTask.
     */
    public static Activity activity;

    private static int adCounter = 0;

    /**
     * Calls 1 to 10 raise the counter to 10; the eleventh makes it 11, which resets it to 0 and
     * requests an ad.
     */
    public static void onJokeShown() {
        adCounter += 1;
        if (adCounter > 10) {
            adCounter = 0;
            showAd();
        }
    }

    public static void showAd() {
        if (interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public static void resetAdCounter() {
        adCounter = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the fragment is added, since decoding joke text reads it.
        MainActivity.activity = this;
        setContentView(R.layout.activity_main);
        preferences = getSharedPreferences("JokeAndFuns", Context.MODE_PRIVATE);

        JokesLoadTask jokesLoadTask = new JokesLoadTask(this);
        jokesLoadTask.execute();

        // On recreation the fragment manager restores the fragment, so adding it again would make
        // a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new JokeListFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database that all screens share.
        JokeListFragment.database.close();
    }
}
