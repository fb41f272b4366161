/*
 * Menu click handler for the bookmarks toolbar that does no work and reports every item as
 * handled.
 */
package biz.fenredor.jokesoffline;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class BookmarkMenuListener implements Toolbar.OnMenuItemClickListener {
    final BookmarkFragment bookmarkFragment;

    BookmarkMenuListener(BookmarkFragment fragment) {
        this.bookmarkFragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return true;
    }
}
