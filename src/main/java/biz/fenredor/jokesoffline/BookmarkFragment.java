/*
 * Shows the user's bookmarked jokes as cards, ten at a time, in bookmark.kid order, reading from
 * the shared database that JokeListFragment opens. Each page is fetched with a query that starts
 * after lastKid, and the query advances lastKid, so BookmarkScrollListener only needs to call
 * loadBookmarks again to get the next page. Every card starts liked and carries its joke kid as
 * tag, so unliking it through BookmarkToggleCallback deletes that bookmark row. Opening the screen
 * also resets the ad counter.
 */
package biz.fenredor.jokesoffline;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dexafree.materialList.view.MaterialListView;

public class BookmarkFragment extends Fragment {
    View rootView;
    MaterialListView materialListView;
    View loadingView;
    TextView emptyView;
    boolean canLoadMore = true;
    /**
     * Holds the bookmark.kid of the last row added, and "0" before any load.
     */
    String lastKid = "0";

    private AbsListView.OnScrollListener scrollListener = new BookmarkScrollListener(this);

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setOnMenuItemClickListener(new BookmarkMenuListener(this));
        toolbar.setNavigationOnClickListener(new BookmarkBackClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opening bookmarks restarts the count of pages toward the next interstitial ad.
        MainActivity.resetAdCounter();
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        materialListView = (MaterialListView) rootView.findViewById(R.id.material_listview);
        materialListView.setOnScrollListener(this.scrollListener);
        loadingView = rootView.findViewById(R.id.loading);
        loadingView.setVisibility(View.GONE);
        setupToolbar();
        emptyView = (TextView) rootView.findViewById(R.id.nocontent);
        emptyView.setVisibility(View.GONE);
        // JokeListFragment.database must already be open here, since the first page loads straight
        // away.
        loadBookmarks(materialListView);
        return rootView;
    }

    public void loadBookmarks(MaterialListView listView) {
        loadingView.setVisibility(View.VISIBLE);

        SelectionCallback toggleBookmark = new BookmarkToggleCallback(BookmarkFragment.this);
        SelectionCallback shareBookmark = new ShareCallback(BookmarkFragment.this);
        // Keyset paging: with lastKid "0" this returns the ten lowest bookmark kids, and if the
        // last of them is 17 the next call asks for kid > 17. Once no rows are left the loop adds
        // nothing and lastKid stays put.
        String sql = "SELECT jokes.kid, jokes.content, bookmark.kid FROM bookmark INNER JOIN jokes ON (bookmark.jokes_kid = jokes.kid) WHERE bookmark.kid > " + lastKid + " ORDER BY bookmark.kid LIMIT 10";
        Cursor cursor = JokeListFragment.database.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            // The list is shown as soon as one row exists.
            listView.setVisibility(View.VISIBLE);
            // Column 2 is bookmark.kid, the paging key, not the joke's kid.
            lastKid = cursor.getString(2);
            String content = JokeDecoder.decode(cursor.getString(1));
            JokeCard card = new JokeCard(getActivity(), listView);
            card.setContent(content);
            // Column 0 is jokes.kid, used as caption and as the tag that the callbacks put into
            // their SQL.
            card.setCaption(cursor.getString(0));
            card.setTag(cursor.getString(0));
            // Every row here comes from the bookmark table, so each card starts liked.
            card.setLiked(true);
            card.setLikeListener(toggleBookmark);
            card.setShareListener(shareBookmark);
            listView.add(card);
        }
        cursor.close();
        loadingView.setVisibility(View.GONE);
        // The empty message depends on the whole list, not this page, so it appears only when
        // there are no bookmarks at all.
        if (listView.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
