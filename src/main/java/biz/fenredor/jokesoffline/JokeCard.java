/*
 * Model for one joke card: decoded text, caption, tag, liked flag and two callbacks.
 * MyCardItemView draws it and wires its buttons to toggleLiked and triggerShare, which pass the
 * card itself to whichever SelectionCallback was set. Both fragments fill these fields before
 * adding the card to the list.
 */
package biz.fenredor.jokesoffline;

import android.app.Activity;

import com.dexafree.materialList.view.MaterialListView;

public class JokeCard extends com.dexafree.materialList.model.Card {

    private String content;
    private String caption;
    private Activity activity;
    private MaterialListView list;
    private boolean liked;

    private SelectionCallback likeListener;
    private SelectionCallback shareListener;

    /**
     * Holds the joke kid string in both fragments; the bookmark callbacks put it into SQL.
     */
    private Object tag;

    public JokeCard(Activity activity, MaterialListView list){
        super(activity);
        this.activity=activity;
        this.list=list;
    }

    @Override
    public int getLayout() {
        return R.layout.mycard;
    }

    public void setLikeListener(SelectionCallback listener) {
        this.likeListener = listener;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setContent(String content){
        this.content=content;
    }

    public void setLiked(boolean liked){
        this.liked=liked;
    }

    public void setShareListener(SelectionCallback listener) {
        this.shareListener = listener;
    }

    public void setCaption(String caption){
        this.caption=caption;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    public String getContent(){
        return content;
    }

    public String getCaption(){
        return caption;
    }

    public boolean isLiked() {
        return liked;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * The flag flips before the callback so the listener sees the new state, and the adapter
     * refresh rebuilds the view so the like icon changes.
     */
    public void toggleLiked() {
        liked = !liked;
        list.getAdapter().notifyDataSetChanged();
        // With no listener set, only the flag and the icon change.
        if (likeListener != null) {
            likeListener.onSelected(this);
        }
    }

    public void triggerShare() {
        if (shareListener!=null) {
            shareListener.onSelected(this);
        }
    }
}
