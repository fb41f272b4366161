package com.dexafree.materialList.cards.a;

import android.content.Context;

/**
 * Stand-in for the material list library's card base, at the shrunk name the app calls.
 */
public abstract class b {

    public b(Context context) {
    }

    /**
     * The layout resource whose root view binds this card.
     */
    public abstract int a();

    /**
     * Declared for cards to override; this list does not read it.
     */
    public abstract boolean b();
}
