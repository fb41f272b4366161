/*
 * Robolectric tests of the remote ad flag. Each test points the app's HTTP proxy at a local
 * FlagHost serving a temp folder and writes adr/jokes.txt with the reply to give. It then launches
 * the app through AppStart and counts shown ads by the lines under the "Ads" log tag, where
 * InterstitialAd writes one line per show.
 */
package biz.fenredor.jokesoffline;

import static biz.fenredor.jokesoffline.FeedTest.scrollToLastCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dexafree.materialList.view.MaterialListView;
import com.sun.net.httpserver.HttpServer;

import flaghost.FlagHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    Path flags;
    HttpServer flagHost;

    @Before
    public void startFlagHost() throws Exception {
        flags = Files.createTempDirectory("flags");
        Files.createDirectories(flags.resolve("adr"));
        // Port 0 takes any free port; the port actually bound is read back below for the proxy
        // setting.
        flagHost = FlagHost.start(flags, 0);
        // These are JVM-wide properties, so the app's plain HTTP fetch of the flag goes to the
        // local host whatever host its URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(flagHost.getAddress().getPort()));
    }

    @After
    public void stopFlagHost() {
        flagHost.stop(0);
    }

    void serveFlag(String body) throws Exception {
        Files.write(flags.resolve("adr/jokes.txt"), body.getBytes());
    }

    static int adsShown() {
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void flagOneShowsAnAdAtOnceAndAfterEveryEleventhPage() throws Exception {
        serveFlag("1\n");
        MainActivity main = AppStart.launch();
        assertNotNull(MainActivity.interstitialAd);
        // The first "Ads" line comes from the interstitial shown during launch.
        assertEquals("interstitial shown for unit YOUR_AD_UNIT_ID", ShadowLog.getLogsForTag("Ads").get(0).msg);

        // Opening the bookmarks restarts the count.
        BookmarkTest.openBookmarks(main);
        // Clearing the log makes the counts below include only ads shown from here on.
        ShadowLog.clear();
        MaterialListView list = (MaterialListView) main.findViewById(R.id.material_listview);
        // Ten page loads after the restart show no ad, and the next load shows exactly one.
        for (int page = 1; page <= 10; page++) {
            scrollToLastCard(list);
        }
        assertEquals(0, adsShown());
        scrollToLastCard(list);
        assertEquals(1, adsShown());
    }

    @Test
    public void anyOtherReplyLeavesAdsOff() throws Exception {
        serveFlag("0");
        AppStart.launch();
        // A reply of "0" leaves the interstitial unset.
        assertNull(MainActivity.interstitialAd);

        // With the file gone, FlagHost answers 404.
        Files.delete(flags.resolve("adr/jokes.txt"));
        AppStart.launch();
        assertNull(MainActivity.interstitialAd);

        // With the host stopped, the flag fetch cannot connect at all.
        flagHost.stop(0);
        AppStart.launch();
        assertNull(MainActivity.interstitialAd);
        // None of the three launches logged an ad.
        assertEquals(0, adsShown());
    }
}
