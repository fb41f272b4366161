/*
 * Shows cards in a ListView: add appends a card to the adapter's list and refreshes it, and
 * getView inflates the card's layout when no recycled view is given, then binds the card.
 */
package com.dexafree.materialList.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dexafree.materialList.model.Card;
import com.dexafree.materialList.model.CardItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the material list library's list, with the members the app calls. It is a ListView
 * whose adapter inflates each card's layout and binds the card to it.
 */
public class MaterialListView extends ListView {
    private final CardAdapter adapter = new CardAdapter();

    public MaterialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    /**
     * Appends the card to the list.
     */
    public void add(Card card) {
        adapter.cards.add(card);
        adapter.notifyDataSetChanged();
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    private class CardAdapter extends BaseAdapter {
        final List<Card> cards = new ArrayList<>();

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public Card getItem(int position) {
            return cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            Card card = cards.get(position);
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(card.getLayout(), parent, false);
            }
            ((CardItemView<Card>) view).build(card);
            return view;
        }
    }
}
