package biz.fenredor.jokesoffline;

import android.widget.AbsListView;

class BookmarkScrollListener implements AbsListView.OnScrollListener {
    final BookmarkFragment bookmarkFragment;

    BookmarkScrollListener(BookmarkFragment fragment) {
        this.bookmarkFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {}

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads the next page once the last item is visible. The flag is cleared while the page
        // loads so callbacks during it don't reload, then set back for the next page.
        if (bookmarkFragment.canLoadMore && visibleItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
            bookmarkFragment.canLoadMore = false;
            bookmarkFragment.loadBookmarks(bookmarkFragment.materialListView);
            bookmarkFragment.canLoadMore = true;
        }
    }
}
