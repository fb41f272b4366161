package com.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

/**
 * Stand-in for the material dialogs library's builder, with the shrunk member names the app calls.
 * It builds and shows a framework AlertDialog.
 */
public class g {
    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private ProgressBar progress;
    private boolean cancelable = true;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private int positiveColor;
    private int negativeColor;
    private h callback;

    public g(Context context) {
        this.context = context;
    }

    /**
     * Sets the title.
     */
    public g a(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the content text.
     */
    public g b(CharSequence content) {
        this.content = content;
        return this;
    }

    /**
     * Shows a progress bar, indeterminate or counting up to max.
     */
    public g a(boolean indeterminate, int max) {
        progress = new ProgressBar(context);
        progress.setIndeterminate(indeterminate);
        progress.setMax(max);
        return this;
    }

    public g a(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Sets the positive button's text.
     */
    public g c(CharSequence text) {
        positiveText = text;
        return this;
    }

    /**
     * Sets the negative button's text.
     */
    public g d(CharSequence text) {
        negativeText = text;
        return this;
    }

    /**
     * Sets the positive button's colour resource.
     */
    public g b(int colorRes) {
        positiveColor = colorRes;
        return this;
    }

    /**
     * Sets the negative button's colour resource.
     */
    public g d(int colorRes) {
        negativeColor = colorRes;
        return this;
    }

    /**
     * Sets the callback that the positive button calls.
     */
    public g a(h callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Builds the dialog and shows it.
     */
    public c b() {
        c dialog = new c(context);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setView(progress);
        dialog.setCancelable(cancelable);
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (d, which) -> {
                if (callback != null) {
                    callback.a(dialog);
                }
            });
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (DialogInterface.OnClickListener) null);
        }
        dialog.show();
        if (positiveColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getColor(positiveColor));
        }
        if (negativeColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getColor(negativeColor));
        }
        return dialog;
    }
}
