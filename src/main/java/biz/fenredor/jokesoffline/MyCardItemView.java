package biz.fenredor.jokesoffline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds a JokeCard to the mycard layout: it fills in the text and caption, attaches fresh like and
 * share click listeners on each build, and picks the like icon from the liked flag. Because
 * toggleLiked refreshes the adapter, a like click leads to a rebuild that swaps the icon.
 */
public class MyCardItemView extends com.dexafree.materialList.model.CardItemView<JokeCard> {

    public MyCardItemView (Context context){
        super(context);
    }

    public MyCardItemView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public MyCardItemView(Context context, AttributeSet attrs,int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    public void build(JokeCard card){
        super.build(card);

        TextView contentView = (TextView) findViewById(R.id.contentTextView);
        contentView.setText(card.getContent());

        TextView captionView = (TextView) findViewById(R.id.captionTextView);
        captionView.setText(card.getCaption());

        // Listeners are replaced on every build, so a recycled view always acts on the card it now
        // shows.
        findViewById(R.id.btLike).setOnClickListener(new LikeClickListener(this,card));
        findViewById(R.id.btShare).setOnClickListener(new ShareClickListener(MyCardItemView.this,card));

        // Button Like State
        if (card.isLiked()) { ((ImageView) findViewById(R.id.btLike)).setImageResource(R.drawable.btlike2); }
        else { ((ImageView) findViewById(R.id.btLike)).setImageResource(R.drawable.btlike1); }
    }
}
