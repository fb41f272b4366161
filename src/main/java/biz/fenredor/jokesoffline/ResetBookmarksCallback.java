package biz.fenredor.jokesoffline;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Positive button of the reset dialog: it removes the saved "lastjoke" value, so the next
 * loadJokes starts again from kid > 0.
 */
class ResetBookmarksCallback extends MaterialDialog.ButtonCallback {
    final JokeMenuListener menuListener;

    ResetBookmarksCallback(JokeMenuListener listener) {
        super();
        menuListener = listener;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        MainActivity.preferences.edit().remove("lastjoke").commit();
    }
}
