/*
 * Robolectric tests of the bookmarks screen. Each test starts the feed with the flag fetch failing
 * and writes bookmark rows straight into the shared database. It then opens BookmarkActivity from
 * the main toolbar menu and checks the cards, the empty text, paging, the like toggle, sharing and
 * the back arrow.
 */
package biz.fenredor.jokesoffline;

import static biz.fenredor.jokesoffline.FeedTest.bookmarks;
import static biz.fenredor.jokesoffline.FeedTest.card;
import static biz.fenredor.jokesoffline.FeedTest.click;
import static biz.fenredor.jokesoffline.FeedTest.likeIcon;
import static biz.fenredor.jokesoffline.FeedTest.pointAdFlagAtNothing;
import static biz.fenredor.jokesoffline.FeedTest.scrollToLastCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.dexafree.materialList.view.MaterialListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    MainActivity main;

    @Before
    public void launchTheFeed() throws Exception {
        // A failed flag fetch leaves ads off, so no interstitial shows during these tests.
        pointAdFlagAtNothing();
        // The launch opens JokeListFragment.database, which bookmark writes through.
        main = AppStart.launch();
    }

    static void bookmark(Object... jokeKids) {
        for (Object kid : jokeKids) {
            // Each id becomes one row, in argument order. A repeated id gives duplicate rows,
            // which the unlike test relies on.
            JokeListFragment.database.execSQL("INSERT INTO bookmark (jokes_kid) VALUES (?)", new Object[] {kid});
        }
    }

    static BookmarkActivity openBookmarks(MainActivity main) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_boockmark, 0);
        // The menu action only asks to start the activity, and Robolectric records the intent
        // instead of launching it. The test therefore builds BookmarkActivity by hand from that
        // same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BookmarkActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BookmarkActivity.class, intent).setup().get();
    }

    @Test
    public void menuShowsTheBookmarksDecodedAndLiked() {
        // The ids are inserted as 7 then 3. Because card 0 is "7", the screen keeps insertion
        // order rather than id order.
        bookmark(7, 3);
        MaterialListView list = (MaterialListView) openBookmarks(main).findViewById(R.id.material_listview);
        assertEquals(2, list.getCount());
        assertEquals("7", card(list, 0).getCaption());
        // The card shows the decoded joke text.
        assertEquals("— Сколько стоит этот диван? — Три зарплаты. — А в рублях?", card(list, 0).getContent());
        // A bookmarked joke shows btlike2, while a joke that is not bookmarked shows btlike1, as
        // FeedTest checks.
        assertEquals(R.drawable.btlike2, likeIcon(list.getChildAt(0)));
    }

    @Test
    public void noBookmarksShowTheEmptyText() {
        BookmarkActivity activity = openBookmarks(main);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nocontent).getVisibility());
    }

    @Test
    public void reachingTheLastCardPagesThroughEveryBookmarkInOrder() {
        // These are 22 ids in mixed order. With ten cards per page, the first scroll brings the
        // list to 20 and the second to all 22. The third scroll finds nothing more, so the count
        // stays 22.
        List<String> order = Arrays.asList("25", "3", "17", "1", "22", "9", "14", "6", "20", "11", "2", "24", "8",
                "19", "5", "13", "23", "4", "16", "10", "21", "7");
        bookmark(order.toArray());
        MaterialListView list = (MaterialListView) openBookmarks(main).findViewById(R.id.material_listview);
        for (int page = 0; page < 3; page++) {
            scrollToLastCard(list);
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            shown.add(card(list, i).getCaption());
        }
        // The comparison uses the full list, so any lost, repeated or reordered bookmark fails the
        // test.
        assertEquals(order, shown);
    }

    @Test
    public void unlikeAndLikeAgainWriteTheBookmarkRows() {
        // There are two rows for joke 4, so a single unlike click must delete both for the count
        // to reach 0.
        bookmark(4, 4);
        MaterialListView list = (MaterialListView) openBookmarks(main).findViewById(R.id.material_listview);
        click(list.getChildAt(0).findViewById(R.id.btLike));
        assertEquals(0, bookmarks("4"));
        assertEquals("Запись удалена из закладок", ShadowToast.getTextOfLatestToast());

        // Liking again writes back a single row, not the two that existed before.
        click(list.getChildAt(0).findViewById(R.id.btLike));
        assertEquals(1, bookmarks("4"));
        assertEquals("Запись добавлена в закладки", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheDecodedText() {
        bookmark(2);
        BookmarkActivity activity = openBookmarks(main);
        MaterialListView list = (MaterialListView) activity.findViewById(R.id.material_listview);
        click(list.getChildAt(0).findViewById(R.id.btShare));
        // The send intent sits inside the chooser intent, under EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Купил умный чайник. Теперь он кипит, а я думаю.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backArrowFinishesTheScreen() {
        BookmarkActivity activity = openBookmarks(main);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The navigation arrow is an ImageButton child of the toolbar, so the loop clicks every
        // such child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
