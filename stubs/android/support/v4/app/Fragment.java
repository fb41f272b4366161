package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment, with the shrunk member names the app calls. It is
 * the framework's Fragment.
 */
public class Fragment extends android.app.Fragment {

    /**
     * Makes the fragment's view. No view by default.
     */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /**
     * The activity that hosts the fragment.
     */
    public final Activity b() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
