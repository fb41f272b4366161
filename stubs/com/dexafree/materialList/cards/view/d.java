package com.dexafree.materialList.cards.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dexafree.materialList.cards.a.b;

/**
 * Stand-in for the material list library's card view, at the shrunk name the app calls: the root
 * of a card's layout, which MaterialListView binds to each card.
 */
public class d<T extends b> extends LinearLayout {

    public d(Context context) {
        super(context);
    }

    public d(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Binds the card to this view. Subclasses fill their views.
     */
    public void a(T card) {
    }
}
