package biz.fenredor.jokesoffline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dexafree.materialList.view.MaterialListView;

import java.io.File;

/**
 * Main joke feed. On first run it copies the bundled database to external storage in a
 * DatabaseCopyTask behind a blocking progress dialog; later runs open the file directly. Jokes
 * load ten at a time, starting after the last kid saved in preferences under "lastjoke", so
 * reading resumes across launches and the same jokes are not shown twice. JokeScrollListener calls
 * loadJokes for more pages, and the static database opened here is shared with the bookmark screen
 * and the card callbacks.
 */
public class JokeListFragment extends Fragment {
    /**
     * Opened here or in DatabaseCopyTask.onCopyFinished, and closed in MainActivity.onDestroy.
     */
    public static SQLiteDatabase database;
    View rootView;
    /**
     * Set before the copy task starts, because the task writes to this file.
     */
    File databaseFile;
    MaterialListView materialListView;
    TextView emptyView;
    View loadingView;
    boolean canLoadMore = true;
    /**
     * Created only on first run; DatabaseCopyTask cancels it.
     */
    MaterialDialog progressDialog;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(new JokeMenuListener(this));
    }

    private AbsListView.OnScrollListener scrollListener = new JokeScrollListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        materialListView = (MaterialListView) rootView.findViewById(R.id.material_listview);
        materialListView.setOnScrollListener(this.scrollListener);

        emptyView = (TextView) rootView.findViewById(R.id.nocontent);
        emptyView.setVisibility(View.GONE);

        loadingView = rootView.findViewById(R.id.loading);
        loadingView.setVisibility(View.GONE);

        setupToolbar();

        try {
            // App-specific directory on external storage; its existence is the sign that the copy
            // already happened.
            databaseFile = new File(getActivity().getExternalFilesDir(null), "jokes.sqlite");
            if (!databaseFile.exists()) {
                progressDialog = new MaterialDialog.Builder(getActivity())
                        .title("\u041F\u0435\u0440\u0432\u044B\u0439 \u0437\u0430\u043F\u0443\u0441\u043A")
                        .content("\u041F\u043E\u0434\u0433\u043E\u0442\u043E\u0432\u043A\u0430 \u043A\u043E\u043D\u0442\u0435\u043D\u0442\u0430...")
                        .progress(true, 0).cancelable(false).show();

                DatabaseCopyTask copyTask = new DatabaseCopyTask(this);
                copyTask.execute();
            } else {
                // Read-write, because bookmark callbacks insert and delete rows.
                database = SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                loadJokes(materialListView);
            }
        } catch (Exception e) {
            // A file that can't be opened or read leaves the feed empty, so it says so.
            emptyView.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    public void loadJokes(MaterialListView view) {
        loadingView.setVisibility(View.VISIBLE);

        SelectionCallback toggleBookmark = new JokeBookmarkCallback(this);
        SelectionCallback shareJoke = new JokeShareCallback(this);

        // Without a saved value paging starts at kid > 0; with "30" saved, the next page is up to
        // ten rows with kid > 30.
        String lastKid = MainActivity.preferences.getString("lastjoke", "0");
        String sql = "SELECT kid, content FROM jokes WHERE kid > " + lastKid + " LIMIT 10";
        Cursor cursor = database.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            view.setVisibility(View.VISIBLE);
            // After the loop this holds the last row's kid, which becomes the next page's start.
            lastKid = cursor.getString(0);
            String content = JokeDecoder.decode(cursor.getString(1));
            JokeCard card = new JokeCard(getActivity(), view);
            card.setContent(content);
            card.setCaption(lastKid);
            // Caption and tag both carry the joke kid; JokeBookmarkCallback uses the tag in its
            // SQL.
            card.setTag(lastKid);
            card.setLikeListener(toggleBookmark);
            card.setShareListener(shareJoke);
            view.add(card);
        }
        cursor.close();

        loadingView.setVisibility(View.GONE);

        if (view.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }

        // The position is committed at once, so a restart continues after this page; an empty page
        // writes back the same value.
        MainActivity.preferences.edit().putString("lastjoke", lastKid).commit();
        // Counts one call per page, not per joke.
        MainActivity.onJokeShown();
    }
}
