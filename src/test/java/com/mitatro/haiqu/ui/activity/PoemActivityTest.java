/*
 * Robolectric tests of the poem detail page, driven through its view binding and start intents.
 * One test opens a known title and waits for its detail. It then switches the three text tabs and
 * toggles the collect button. It checks the collected list page, then reopens the poem and
 * uncollects it. The other test opens a title that has no detail and checks that clicks neither
 * close the page nor store a poem. Both tests read the collected state through DataManager, which
 * the detail page and the list page share.
 */
package com.mitatro.haiqu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mitatro.haiqu.AppDriver;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.data.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoemActivityTest {
    @Before
    public void useApi() throws Exception {
        AppDriver.useApiStandIn();
    }

    @Test
    public void poemPageShowsTabsAndCollectsThePoem() throws Exception {
        PoemActivity page = open("如梦令·常记溪亭日暮", 1);
        // Views are read only once poemDetail is set, since it holds the texts each tab must show.
        AppDriver.await(() -> page.poemDetail != null);
        assertEquals("如梦令·常记溪亭日暮", page.viewBinding.poemTitle.getText().toString());
        assertEquals("李清照", page.viewBinding.poemAuthor.getText().toString());
        assertTrue(page.viewBinding.poemContent.getText().toString().startsWith("常记溪亭日暮"));
        // The annotation tab is selected on opening; each tab click moves the selection and swaps
        // the text in textSwitch.
        assertTab(page, page.viewBinding.annotationBtn, page.poemDetail.getExplanation());
        page.viewBinding.translationBtn.performClick();
        assertTab(page, page.viewBinding.translationBtn, page.poemDetail.getTranslation());
        page.viewBinding.appreciationBtn.performClick();
        assertTab(page, page.viewBinding.appreciationBtn, page.poemDetail.getAppreciation());

        assertIcon(page, R.mipmap.uncollected);
        page.collectBtn.performClick();
        assertIcon(page, R.mipmap.collected);

        // DataManager is initialised again before the list page is built, so the collected poem
        // must still be listed after that re-initialisation.
        DataManager.init(RuntimeEnvironment.getApplication());
        assertEquals("如梦令·常记溪亭日暮", collectedTitleAfterRestart());
        PoemActivity again = open("如梦令·常记溪亭日暮", 1);
        AppDriver.await(() -> again.poemDetail != null);
        assertIcon(again, R.mipmap.collected);
        again.collectBtn.performClick();
        assertIcon(again, R.mipmap.uncollected);
        // Uncollecting on the reopened page must remove the stored entry, not only change the
        // icon.
        assertTrue(DataManager.get().queryCollectedPoemList().isEmpty());
    }

    /**
     * Opens the poem list page with Cate 2, the value the settings page's favourites entry sends,
     * expects exactly one row and returns its title. The row text has one extra character on each
     * side of the title: for the 10-character 如梦令·常记溪亭日暮 the row text has 12 characters, and
     * substring(1, 11) keeps the title.
     */
    private static String collectedTitleAfterRestart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoemsActivity.class).putExtra(PoemsActivity.Cate, 2);
        PoemsActivity collected = Robolectric.buildActivity(PoemsActivity.class, intent).setup().get();
        assertEquals(1, collected.viewBinding.poemsRv.getAdapter().getItemCount());
        String shown = ((TextView) AppDriver.bind(collected.viewBinding.poemsRv, 0).findViewById(R.id.poems_name)).getText().toString();
        return shown.substring(1, shown.length() - 1);
    }

    @Test
    public void anUnknownTitleLeavesThePageEmpty() throws Exception {
        PoemActivity page = open("无此诗", 0);
        // A missing poem gives no state change to wait for, so the test sleeps a fixed 500 ms and
        // then calls await with a condition that already holds.
        Thread.sleep(500);
        AppDriver.await(() -> true);
        page.viewBinding.translationBtn.performClick();
        page.collectBtn.performClick();
        assertNull(page.poemDetail);
        assertEquals("", page.viewBinding.poemTitle.getText().toString());
        assertTrue(DataManager.get().queryCollectedPoemList().isEmpty());
        assertFalse(page.isFinishing());

        // The PoemActivity of the com.eltano.huqi package is built with no intent extras; clicking
        // its appreciation and collect buttons must leave it open.
        Activity older = Robolectric.buildActivity(com.eltano.huqi.ui.activity.PoemActivity.class).setup().get();
        older.findViewById(R.id.appreciation_btn).performClick();
        older.findViewById(R.id.collect_btn).performClick();
        assertFalse(older.isFinishing());
    }

    /**
     * Runs the page through setup with the Title and Dynasty extras; dynasty 0 is the id that
     * SearchActivityTest counts as Tang.
     */
    private static PoemActivity open(String title, int dynasty) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoemActivity.class)
                .putExtra(PoemActivity.Title, title).putExtra(PoemActivity.Dynasty, dynasty);
        return Robolectric.buildActivity(PoemActivity.class, intent).setup().get();
    }

    /**
     * Exactly the selected tab must have SelectedColor and the other two NormalColor, and
     * textSwitch must show the given text.
     */
    private static void assertTab(PoemActivity page, TextView selected, String text) {
        for (TextView tab : new TextView[]{page.viewBinding.annotationBtn, page.viewBinding.translationBtn, page.viewBinding.appreciationBtn}) {
            assertEquals(tab == selected ? PoemActivity.SelectedColor : PoemActivity.NormalColor, tab.getCurrentTextColor());
        }
        assertEquals(text, page.viewBinding.textSwitch.getText().toString());
    }

    private static void assertIcon(PoemActivity page, int icon) {
        // The shadow records the resource id the drawable was created from, so icons are compared
        // by resource, not by pixels.
        assertEquals(icon, shadowOf(page.collectBtn.getDrawable()).getCreatedFromResId());
    }
}
