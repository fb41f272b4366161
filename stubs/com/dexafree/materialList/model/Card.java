package com.dexafree.materialList.model;

import android.content.Context;

/**
 * Stand-in for the material list library's card base.
 */
public abstract class Card {

    public Card(Context context) {
    }

    /**
     * The layout resource whose root view binds this card.
     */
    public abstract int getLayout();

    /**
     * Declared for cards to override; this list does not read it.
     */
    public abstract boolean isDismissible();
}
