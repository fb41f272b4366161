package biz.fenredor.jokesoffline;

import android.widget.AbsListView;

/**
 * Loads the next page of jokes once the last list item is visible. The flag is cleared while
 * loadJokes runs and set back at the end of every callback, whether a page loaded or not.
 */
class JokeScrollListener implements AbsListView.OnScrollListener {
    final JokeListFragment fragment;

    JokeScrollListener(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {}

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // With 10 items and rows 5 to 9 visible, 5 + 5 == 10, so a load starts.
        if (fragment.canLoadMore && visibleItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
            fragment.canLoadMore = false;
            fragment.loadJokes(fragment.materialListView);
        }

        fragment.canLoadMore = true;
    }
}
