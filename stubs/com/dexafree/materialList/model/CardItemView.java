package com.dexafree.materialList.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the material list library's card view: the root of a card's layout, which
 * MaterialListView binds to each card.
 */
public class CardItemView<T extends Card> extends LinearLayout {

    public CardItemView(Context context) {
        super(context);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Binds the card to this view. Subclasses fill their views.
     */
    public void build(T card) {
    }
}
