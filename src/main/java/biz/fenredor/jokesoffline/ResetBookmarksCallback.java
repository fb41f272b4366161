package biz.fenredor.jokesoffline;

class ResetBookmarksCallback extends com.a.a.h {
    final JokeMenuListener menuListener;

    ResetBookmarksCallback(JokeMenuListener listener) {
        super();
        menuListener = listener;
    }

    /**
     * Removes only "lastjoke", so the next load reads kid > 0.
     */
    @Override
    public void a(com.a.a.c dialog) {
        MainActivity.preferences.edit().remove("lastjoke").commit();
    }
}
