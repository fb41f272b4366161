package biz.fenredor.jokesoffline;

import android.view.View;

/**
 * Calls finish() on the fragment's b() result when the toolbar's navigation icon is clicked.
 */
class BookmarkBackClickListener implements View.OnClickListener {
    final BookmarkFragment bookmarkFragment;

    BookmarkBackClickListener(BookmarkFragment fragment) {
        this.bookmarkFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        bookmarkFragment.b().finish();
    }
}
