package com.a.a;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the material dialogs library's dialog, at the shrunk name the app calls. It is the
 * framework's AlertDialog, built and shown by g.
 */
public class c extends AlertDialog {

    c(Context context) {
        super(context);
    }
}
