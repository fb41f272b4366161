/*
 * Robolectric tests of the main feed, along with static helpers that the other test classes
 * import. Launching copies the joke database from assets, shows pages of ten JokeCards and stores
 * the last shown joke id in the "lastjoke" preference. The tests follow that state across
 * launches, paging, an interrupted copy, nothing left to read, reset, liking and sharing. Like and
 * reset results are checked in the bookmark table of the shared database.
 */
package biz.fenredor.jokesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dexafree.materialList.view.MaterialListView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Before
    public void setUp() {
        // Every test here runs with the flag fetch failing, so ads stay off.
        pointAdFlagAtNothing();
    }

    /**
     * These properties are JVM-wide, so they hold for every later HTTP fetch in the same run until
     * something overwrites them, as AdTest does.
     */
    static void pointAdFlagAtNothing() {
        // Nothing listens there, so the ad flag fetch fails at once.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
    }

    static JokeCard card(MaterialListView list, int position) {
        return (JokeCard) list.getAdapter().getItem(position);
    }

    static void scrollToLastCard(MaterialListView list) {
        // Selecting the last position brings the last card into view, which is what loads the next
        // page. idle then runs the main-thread work that loading posted.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        // idle runs whatever the click posted to the main thread before the test checks its
        // effects.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int bookmarks(String jokeKid) {
        // This counts rows, not distinct jokes, so duplicate bookmarks count 2 or more.
        Cursor cursor = JokeListFragment.database.rawQuery(
                "SELECT COUNT(*) FROM bookmark WHERE jokes_kid = ?", new String[] {jokeKid});
        // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    static int likeIcon(View cardView) {
        ImageView like = cardView.findViewById(R.id.btLike);
        // Robolectric records the resource id a drawable was created from, which the tests compare
        // with R.drawable ids.
        return shadowOf(like.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstLaunchCopiesTheDatabaseAndShowsTheFirstTenJokesDecoded() throws Exception {
        MainActivity activity = AppStart.launch();
        // The latest dialog at this point is the one shown during the first copy, and it must be
        // closed once finishTasks has run.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());

        MaterialListView list = (MaterialListView) activity.findViewById(R.id.material_listview);
        // The first page holds ten jokes, ids 1 to 10, so lastjoke ends at "10".
        assertEquals(10, list.getCount());
        assertEquals("1", card(list, 0).getCaption());
        assertEquals("10", card(list, 9).getCaption());
        TextView shown = list.getChildAt(0).findViewById(R.id.contentTextView);
        assertEquals("Кот три часа смотрел в пустой угол. Хозяин тоже посмотрел. Теперь они ждут вдвоём.",
                shown.getText().toString());
        // lastjoke stores the last shown id as a string.
        assertEquals("10", MainActivity.preferences.getString("lastjoke", null));
    }

    @Test
    public void laterLaunchOpensTheCopiedFileAndGoesOnAfterTheLastJoke() throws Exception {
        // The first activity is built by hand so it can be destroyed before the second launch
        // reopens the copied file.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AppStart.finishTasks();
        first.pause().stop().destroy();

        MaterialListView list = (MaterialListView) AppStart.launch().findViewById(R.id.material_listview);
        // The second launch starts after joke 10, so it shows jokes 11 to 20 and saves "20".
        assertEquals("11", card(list, 0).getCaption());
        assertEquals("20", MainActivity.preferences.getString("lastjoke", null));
    }

    @Test
    public void copyThatFailsMidwayIsDoneAgainAtTheNextLaunch() throws Exception {
        // A fragment that has lost its activity fails to open the asset after the file is made.
        JokeListFragment detached = new JokeListFragment();
        // The copy runs here on the test thread and leaves a partly made file at this path before
        // the launch below.
        detached.databaseFile = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "jokes.sqlite");
        new DatabaseCopyTask(detached).copyDatabaseFromAssets();

        MaterialListView list = (MaterialListView) AppStart.launch().findViewById(R.id.material_listview);
        // A full first page from joke 1 shows that the launch copied the database again instead of
        // using the partial file.
        assertEquals(10, list.getCount());
        assertEquals("1", card(list, 0).getCaption());
    }

    @Test
    public void reachingTheLastCardLoadsTheNextPage() throws Exception {
        MaterialListView list = (MaterialListView) AppStart.launch().findViewById(R.id.material_listview);
        scrollToLastCard(list);
        // The list holds 10 plus the next 10. The new page is appended after the first one, so
        // index 10 is joke 11.
        assertEquals(20, list.getCount());
        assertEquals("11", card(list, 10).getCaption());
        assertEquals("20", MainActivity.preferences.getString("lastjoke", null));
    }

    @Test
    public void nothingLeftToReadShowsTheEmptyText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This writes the same preferences file and key that the app reads, before launch, so the
        // first page starts after joke 25. No joke follows 25, so the list stays empty and the
        // empty text shows.
        context.getSharedPreferences("JokeAndFuns", Context.MODE_PRIVATE).edit().putString("lastjoke", "25").commit();
        MainActivity activity = AppStart.launch();
        MaterialListView list = (MaterialListView) activity.findViewById(R.id.material_listview);
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nocontent).getVisibility());
    }

    @Test
    public void likeButtonAddsAndRemovesTheBookmark() throws Exception {
        MaterialListView list = (MaterialListView) AppStart.launch().findViewById(R.id.material_listview);
        // The card at index 1 is joke 2, which is why the count below uses "2".
        View cardView = list.getChildAt(1);
        assertEquals(R.drawable.btlike1, likeIcon(cardView));

        click(cardView.findViewById(R.id.btLike));
        assertEquals(1, bookmarks("2"));
        assertEquals("Запись добавлена в закладки", ShadowToast.getTextOfLatestToast());
        // The view is looked up again, so the check sees the card as it is after the click.
        assertEquals(R.drawable.btlike2, likeIcon(list.getChildAt(1)));

        click(list.getChildAt(1).findViewById(R.id.btLike));
        assertEquals(0, bookmarks("2"));
        assertEquals("Запись удалена из закладок", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btlike1, likeIcon(list.getChildAt(1)));
    }

    @Test
    public void shareButtonSendsTheDecodedText() throws Exception {
        MainActivity activity = AppStart.launch();
        MaterialListView list = (MaterialListView) activity.findViewById(R.id.material_listview);
        click(list.getChildAt(1).findViewById(R.id.btShare));

        // Sharing starts a chooser that wraps an ACTION_SEND plain-text intent, which Robolectric
        // only records.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Купил умный чайник. Теперь он кипит, а я думаю.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void resetConfirmedRestartsFromTheFirstJokeAndKeepsBookmarks() throws Exception {
        MainActivity activity = AppStart.launch();
        MaterialListView list = (MaterialListView) activity.findViewById(R.id.material_listview);
        // Joke 1 is liked first so the test can show that the reset keeps bookmarks.
        click(list.getChildAt(0).findViewById(R.id.btLike));
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);

        // menu_book opens the confirm dialog for the reset.
        toolbar.getMenu().performIdentifierAction(R.id.menu_book, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Сбросить закладки?", dialog.getTitleView().getText().toString());
        assertEquals(activity.getColor(R.color.dialog),
                dialog.getActionButton(DialogAction.POSITIVE).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.dialog),
                dialog.getActionButton(DialogAction.NEGATIVE).getCurrentTextColor());
        // Declining leaves the reading position at "10".
        click(dialog.getActionButton(DialogAction.NEGATIVE));
        assertEquals("10", MainActivity.preferences.getString("lastjoke", null));

        toolbar.getMenu().performIdentifierAction(R.id.menu_book, 0);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // Confirming removes lastjoke entirely instead of setting it to some value.
        assertNull(MainActivity.preferences.getString("lastjoke", null));
        assertEquals(1, bookmarks("1"));

        scrollToLastCard(list);
        // After the reset the next page starts again at joke 1. It is appended after the ten cards
        // already shown, so index 10 is "1".
        assertEquals("1", card(list, 10).getCaption());
    }
}
