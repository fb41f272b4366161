package biz.fenredor.jokesoffline;

import android.view.View;

/**
 * Click on a card's share button; calls the card's share callback if one is set.
 */
class ShareClickListener implements View.OnClickListener{
    final JokeCard card;
    final MyCardItemView view;

    ShareClickListener(MyCardItemView view, JokeCard card){
        this.view=view;
        this.card=card;
    }
    @Override
    public void onClick(View v) {
        card.triggerShare();
    }
}
