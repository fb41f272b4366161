package biz.fenredor.jokesoffline;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Handles the main toolbar menu. The bookmark item opens BookmarkActivity. The book item shows a
 * confirm dialog, and its positive button goes to ResetBookmarksCallback, which clears the saved
 * reading position so the feed starts again from the first joke. Every click returns true,
 * including ids not listed.
 */
class JokeMenuListener implements Toolbar.OnMenuItemClickListener {
    final JokeListFragment fragment;

    JokeMenuListener(JokeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_boockmark:
                Intent intent = new Intent(fragment.getActivity(), BookmarkActivity.class);
                // Started from the fragment, so the result routes through the fragment's host
                // activity.
                fragment.startActivity(intent);
                return true;
            case R.id.menu_book:
                // Only the positive button is handled by the callback; both buttons take their
                // color from R.color.dialog.
                new MaterialDialog.Builder(fragment.getActivity())
                        .title("\u0421\u0431\u0440\u043E\u0441\u0438\u0442\u044C \u0437\u0430\u043A\u043B\u0430\u0434\u043A\u0438?")
                        .content("\u041F\u0440\u0438 \u0447\u0442\u0435\u043D\u0438\u0438 \u0430\u043D\u0435\u043A\u0434\u043E\u0442\u043E\u0432, \u043E\u043D\u0438 \u0430\u0432\u0442\u043E\u043C\u0430\u0442\u0438\u0447\u0435\u0441\u043A\u0438 \u043F\u043E\u043C\u0435\u0447\u0430\u044E\u0442\u0441\u044F \u0437\u0430\u043A\u043B\u0430\u0434\u043A\u043E\u0439 \u0438 \u0431\u043E\u043B\u044C\u0448\u0435 \u043D\u0435 \u043F\u043E\u0432\u0442\u043E\u0440\u044F\u044E\u0442\u0441\u044F. "
                                + "\u0412\u044B \u043C\u043E\u0436\u0435\u0442\u0435 \u0443\u0434\u0430\u043B\u0438\u0442\u044C \u0437\u0430\u043A\u043B\u0430\u0434\u043A\u0443 \u0438 \u043D\u0430\u0447\u0430\u0442\u044C \u043F\u0440\u043E\u0441\u043C\u043E\u0442\u0440 \u0441\u043D\u0430\u0447\u0430\u043B\u0430.")
                        .positiveText("\u0423\u0414\u0410\u041B\u0418\u0422\u042C").negativeText("\u041E\u0422\u041C\u0415\u041D\u0410")
                        .positiveColorRes(R.color.dialog).negativeColorRes(R.color.dialog)
                        .callback(new ResetBookmarksCallback(this)).show();
                return true;
        }
        // Ids that match no case are still reported as consumed.
        return true;
    }
}
