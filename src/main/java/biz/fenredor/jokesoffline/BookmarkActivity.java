/*
 * Reuses the main layout and places a BookmarkFragment in its container.
 */
package biz.fenredor.jokesoffline;

import android.os.Bundle;

/**
 * Hosts BookmarkFragment. It leaves the shared database open for MainActivity to close.
 */
public class BookmarkActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new BookmarkFragment()).commit();
        }
    }
}
