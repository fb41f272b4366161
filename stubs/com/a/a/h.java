package com.a.a;

/**
 * Stand-in for the material dialogs library's button callback, at the shrunk name the app calls.
 */
public abstract class h {

    /**
     * Runs when the positive button is pressed.
     */
    public abstract void a(c dialog);
}
