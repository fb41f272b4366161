package biz.fenredor.jokesoffline;

import android.view.View;

/**
 * Finishes the fragment's activity when the toolbar's navigation icon is clicked.
 */
class BookmarkBackClickListener implements View.OnClickListener {
    final BookmarkFragment bookmarkFragment;

    BookmarkBackClickListener(BookmarkFragment fragment) {
        this.bookmarkFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        bookmarkFragment.getActivity().finish();
    }
}
