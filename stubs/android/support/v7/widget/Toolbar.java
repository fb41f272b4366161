package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the support library's toolbar, with the shrunk member names the app calls. It is
 * the framework's Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the menu resource into the toolbar's menu.
     */
    public void a(int menuRes) {
        inflateMenu(menuRes);
    }

    public void setOnMenuItemClickListener(cw listener) {
        super.setOnMenuItemClickListener(listener::a);
    }
}
