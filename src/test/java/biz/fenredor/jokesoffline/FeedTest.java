package biz.fenredor.jokesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.dexafree.materialList.view.MaterialListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Before
    public void pointAdFlagAtNothing() {
        // Nothing listens there, so the ad flag fetch fails at once.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
    }

    static JokeCard card(MaterialListView list, int position) {
        return (JokeCard) list.getAdapter().getItem(position);
    }

    @Test
    public void firstLaunchCopiesTheDatabaseAndShowsTheFirstTenJokesDecoded() throws Exception {
        MainActivity activity = AppStart.launch();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());

        MaterialListView list = activity.findViewById(R.id.material_listview);
        assertEquals(10, list.getCount());
        assertEquals("1", card(list, 0).getCaption());
        assertEquals("10", card(list, 9).getCaption());
        TextView shown = list.getChildAt(0).findViewById(R.id.contentTextView);
        assertEquals("Кот три часа смотрел в пустой угол. Хозяин тоже посмотрел. Теперь они ждут вдвоём.",
                shown.getText().toString());
        assertEquals("10", MainActivity.preferences.getString("lastjoke", null));
    }
}
