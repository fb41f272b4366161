package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for the support library's activity base, at the shrunk name the app calls. It is the
 * framework's Activity.
 */
public class e extends Activity {

    /**
     * Hands on to the framework's fragment manager.
     */
    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }
}
