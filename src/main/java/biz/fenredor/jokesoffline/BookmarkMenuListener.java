package biz.fenredor.jokesoffline;

import android.support.v7.widget.cw;
import android.view.MenuItem;

/**
 * Consumes every toolbar menu click without acting on it.
 */
class BookmarkMenuListener implements cw {
    final BookmarkFragment bookmarkFragment;

    BookmarkMenuListener(BookmarkFragment fragment) {
        this.bookmarkFragment = fragment;
    }

    @Override
    public boolean a(MenuItem item) {
        return true;
    }
}
