/*
 * Checks the home screen started through the launcher. It covers the agreement prompt and its two
 * links, the storage permission request, the entries that open other screens, and the
 * recommendations filled from the poem API. Before each test, start points the API host at the
 * local server and launches a fresh home. assertOpens clicks an entry and compares the next
 * started activity and, when given, one int extra.
 */
package com.mitatro.haiqu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.haiqu.AppDriver;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.ui.CustomUrlSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity home;

    @Before
    public void start() throws Exception {
        AppDriver.useApiStandIn();
        home = (MainActivity) AppDriver.launch();
    }

    @Test
    public void agreeHidesPromptForGoodAndLinksOpenTheAgreementPages() throws Exception {
        View prompt = home.findViewById(R.id.promptLayer);
        assertEquals(View.VISIBLE, prompt.getVisibility());

        TextView tips = home.findViewById(R.id.promptTips);
        // The prompt text carries two CustomUrlSpan links: the first must start
        // UserAgreementActivity, the second PrivacyAgreementActivity.
        CustomUrlSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), CustomUrlSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(tips);
        AppDriver.follow(home, UserAgreementActivity.class);
        links[1].onClick(tips);
        AppDriver.follow(home, PrivacyAgreementActivity.class);

        home.findViewById(R.id.agree).performClick();
        assertEquals(View.GONE, prompt.getVisibility());
        // Agreeing hides the prompt and writes an agree file in the app's files directory; a
        // second launch then keeps the prompt hidden.
        assertTrue(new File(home.getFilesDir(), "agree").exists());
        MainActivity again = (MainActivity) AppDriver.launch();
        assertEquals(View.GONE, again.findViewById(R.id.promptLayer).getVisibility());
    }

    @Test
    public void storagePermissionDenialClosesHomeAndGrantKeepsIt() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Launching already requested WRITE_EXTERNAL_STORAGE, and the replies below reuse that
        // request's code.
        assertEquals(permission, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(home).getLastRequestedPermission().requestCode;

        home.onRequestPermissionsResult(code, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(home.isFinishing());
        // A granted result leaves home running, while a denied one finishes it.
        home.onRequestPermissionsResult(code, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        home.viewBinding.searchInput.setText("月");
        // Both the search field and its background must start SearchActivity with the typed text
        // as the Keyword extra.
        home.viewBinding.searchInput.performClick();
        assertEquals("月", shadowOf(home).getNextStartedActivity().getStringExtra(SearchActivity.Keyword));
        home.viewBinding.searchBackground.performClick();
        assertEquals("月", shadowOf(home).getNextStartedActivity().getStringExtra(SearchActivity.Keyword));

        // With a null extra only the target screen is compared, so the -1 is never read.
        assertOpens(home.viewBinding.avatar, SettingActivity.class, null, -1);
        assertOpens(home.viewBinding.tangLayout, PoemsActivity.class, PoemsActivity.Cate, 0);
        assertOpens(home.viewBinding.songLayout, PoemsActivity.class, PoemsActivity.Cate, 1);
        assertOpens(home.viewBinding.dynastyLayout, DynastyActivity.class, null, -1);
        assertOpens(home.viewBinding.poetLayout, PoetsActivity.class, null, -1);
        // imageView16, 17 and 18 must open GoodPoemsActivity with Cate 2, 0 and 1 in that order.
        assertOpens(home.viewBinding.imageView16, GoodPoemsActivity.class, GoodPoemsActivity.Cate, 2);
        assertOpens(home.viewBinding.imageView17, GoodPoemsActivity.class, GoodPoemsActivity.Cate, 0);
        assertOpens(home.viewBinding.imageView18, GoodPoemsActivity.class, GoodPoemsActivity.Cate, 1);

        Typeface font = home.viewBinding.tang.getTypeface();
        // The four home labels must share one typeface that is set and differs from the default.
        assertTrue(font != null && font != Typeface.DEFAULT);
        for (TextView label : new TextView[]{home.viewBinding.song, home.viewBinding.shi, home.viewBinding.ci}) {
            assertEquals(font, label.getTypeface());
        }
    }

    private void assertOpens(View entry, Class<?> screen, String extra, int value) {
        entry.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        if (extra != null) {
            assertEquals(value, next.getIntExtra(extra, -1));
        }
    }

    @Test
    public void recommendationsArriveFromThePoemApi() throws Exception {
        RecyclerView rv = home.viewBinding.rv;
        AppDriver.await(() -> rv.getAdapter() != null);
        int count = rv.getAdapter().getItemCount();
        // The list must hold one to four items; the first shows a title wrapped in 《 》 and a
        // non-empty author and content.
        assertTrue(count >= 1 && count <= 4);
        View item = AppDriver.bind(rv, 0);
        String title = ((TextView) item.findViewById(R.id.poems_name)).getText().toString();
        assertTrue(title, title.startsWith("《") && title.endsWith("》"));
        assertTrue(((TextView) item.findViewById(R.id.poem_author)).length() > 0);
        assertTrue(((TextView) item.findViewById(R.id.poem_content)).length() > 0);
    }

    @Test
    public void anErrorStatusAddsNoRecommendation() throws Exception {
        AppDriver.await(() -> home.viewBinding.rv.getAdapter() != null);
        int before = home.recommends.size();
        // query is called with an unknown word and with an empty one; after both settle, the
        // recommendation count must not change.
        home.query(0, "无此词");
        home.query(1, "");
        Thread.sleep(500);
        // The condition is always true, so await idles the main looper once and runs anything the
        // query threads posted before the count is read.
        AppDriver.await(() -> true);
        assertEquals(before, home.recommends.size());
    }
}
