package biz.fenredor.jokesoffline;

import android.view.View;

/**
 * Click on a card's like button; flips the card's liked state, which then calls its bookmark
 * callback.
 */
class LikeClickListener implements View.OnClickListener {
    final JokeCard card;
    final MyCardItemView view;

    LikeClickListener(MyCardItemView view, JokeCard card) {
        this.view=view;
        this.card=card;
    }

    @Override
    public void onClick(View v) {
        card.toggleLiked();
    }
}
