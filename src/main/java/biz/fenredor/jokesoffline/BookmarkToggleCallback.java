package biz.fenredor.jokesoffline;

import android.widget.Toast;

/**
 * Bookmark handler for cards on the bookmarks screen. JokeCard flips its liked flag before
 * calling, so isLiked tells the new state: true adds a bookmark row for the joke, false deletes
 * every bookmark row for it. A toast confirms either way.
 */
class BookmarkToggleCallback implements SelectionCallback {
    final BookmarkFragment bookmarkFragment;

    BookmarkToggleCallback(BookmarkFragment fragment) {
        this.bookmarkFragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        JokeCard card = (JokeCard) obj;
        String sql;
        if (card.isLiked()) {
            // The tag is the joke kid string that BookmarkFragment set, placed straight into the
            // SQL.
            sql = "INSERT INTO bookmark (jokes_kid) VALUES (" + card.getTag().toString() + ");";
            Toast.makeText(bookmarkFragment.getActivity(),
                    "\u0417\u0430\u043F\u0438\u0441\u044C \u0434\u043E\u0431\u0430\u0432\u043B\u0435\u043D\u0430 \u0432 \u0437\u0430\u043A\u043B\u0430\u0434\u043A\u0438",
                    Toast.LENGTH_SHORT).show();
        } else {
            sql = "DELETE FROM bookmark WHERE jokes_kid = " + card.getTag().toString();
            Toast.makeText(bookmarkFragment.getActivity(),
                    "\u0417\u0430\u043F\u0438\u0441\u044C \u0443\u0434\u0430\u043B\u0435\u043D\u0430 \u0438\u0437 \u0437\u0430\u043A\u043B\u0430\u0434\u043E\u043A",
                    Toast.LENGTH_SHORT).show();
        }
        // The write runs after the toast is shown, on the calling thread.
        JokeListFragment.database.execSQL(sql);
    }
}
