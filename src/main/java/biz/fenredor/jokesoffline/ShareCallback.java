package biz.fenredor.jokesoffline;

import android.content.Intent;

/**
 * Sends a bookmarked card's joke text to another app through the system share chooser as a
 * plain-text SEND intent.
 */
class ShareCallback implements SelectionCallback {
    final BookmarkFragment bookmarkFragment;

    ShareCallback(BookmarkFragment fragment) {
        this.bookmarkFragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The argument is always the JokeCard that triggerShare passed in.
        intent.putExtra("android.intent.extra.TEXT", ((JokeCard) obj).getContent());
        bookmarkFragment.startActivity(Intent.createChooser(intent,
                "\u041F\u043E\u0434\u0435\u043B\u0438\u0442\u044C\u0441\u044F \u0430\u043D\u0435\u043A\u0434\u043E\u0442\u043E\u043C"));
    }
}
