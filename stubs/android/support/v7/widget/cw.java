package android.support.v7.widget;

import android.view.MenuItem;

/**
 * Stand-in for the support library's toolbar menu listener, at the shrunk name the app calls.
 */
public interface cw {

    /**
     * Runs when a menu item is clicked, and tells whether it was handled.
     */
    boolean a(MenuItem item);
}
