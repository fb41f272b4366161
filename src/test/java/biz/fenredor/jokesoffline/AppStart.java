/*
 * Test helper and runnable entry point. launch builds MainActivity through its lifecycle and
 * drains the background work its start leaves. finishTasks does only the draining, for tests that
 * build the activity themselves. start prints the toolbar menu titles, each card's caption and
 * text, and whether ads are on.
 */
package biz.fenredor.jokesoffline;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.dexafree.materialList.view.MaterialListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric as the launcher would, lets its background tasks finish and
 * prints what the screen shows. README says how to run it; the tests launch the app through it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Launches MainActivity and finishes what its start leaves running.
     */
    static MainActivity launch() throws InterruptedException {
        // setup drives create, start and resume, so the fragment's AsyncTasks are already queued
        // when finishTasks runs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        finishTasks();
        return activity;
    }

    /**
     * Waits for the AsyncTasks started so far, then runs what they posted to the main thread.
     */
    static void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in queue order, so this countdown runs only
        // after every task queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // If the tasks take longer than 30 seconds, the wait ends anyway and the caller goes on.
        done.await(30, TimeUnit.SECONDS);
        // Work the tasks posted back to the main thread, such as onPostExecute, runs only when the
        // main looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = launch();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("[" + menu.getItem(i).getTitle() + "]");
        }
        MaterialListView list = (MaterialListView) activity.findViewById(R.id.material_listview);
        for (int i = 0; i < list.getCount(); i++) {
            // Every adapter item is cast to JokeCard.
            JokeCard card = (JokeCard) list.getAdapter().getItem(i);
            System.out.println(card.getCaption() + ". " + card.getContent());
        }
        System.out.println("ads: " + (MainActivity.interstitialAd != null ? "on" : "off"));
    }
}
