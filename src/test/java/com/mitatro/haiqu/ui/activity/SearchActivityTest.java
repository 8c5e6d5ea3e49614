/*
 * Robolectric tests of the search page, which lists matching poets and poems in two groups whose
 * visibility follows the results. The first test starts from the home screen, types a keyword and
 * follows the started activities through to a poem page. The other tests open the page directly
 * with a Keyword extra and then change the input text. They check that empty groups are hidden,
 * that only the last keyword's results remain, and that poets still update when the poem request
 * cannot reach a server.
 */
package com.mitatro.haiqu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mitatro.haiqu.AppDriver;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Before
    public void useApi() throws Exception {
        AppDriver.useApiStandIn();
    }

    @Test
    public void homeSearchShowsPoetsAndPoemsOfBothDynastiesAndOpensAPoem() throws Exception {
        MainActivity home = (MainActivity) AppDriver.launch();
        home.viewBinding.searchInput.setText("李");
        home.viewBinding.searchInput.performClick();
        SearchActivity search = AppDriver.follow(home, SearchActivity.class);

        assertEquals("李", search.viewBinding.searchInput.getText().toString());
        AppDriver.await(() -> search.viewBinding.poemsRv.getAdapter() != null);
        assertEquals(View.VISIBLE, search.viewBinding.searchResult.getVisibility());
        assertEquals(View.VISIBLE, search.viewBinding.poets.getVisibility());
        assertEquals(2, search.poets.size());
        assertEquals("李白", ((TextView) AppDriver.bind(search.viewBinding.poetsRv, 0).findViewById(R.id.name)).getText());

        // Poems are counted by dynasty id, 0 as Tang and any other id as Song; each count must lie
        // between one and four, so both dynasties appear in the list.
        int tang = 0;
        int song = 0;
        for (Poem poem : search.poems) {
            if (poem.getDynasty().getId() == 0) tang++; else song++;
        }
        assertTrue(tang >= 1 && tang <= 4 && song >= 1 && song <= 4);

        // The first poem is kept before the click so that its title can be compared with the page
        // that opens.
        Poem first = search.poems.get(0);
        AppDriver.bind(search.viewBinding.poemsRv, 0).performClick();
        PoemActivity page = AppDriver.follow(search, PoemActivity.class);
        AppDriver.await(() -> page.poemDetail != null);
        assertEquals(first.getTitle(), page.viewBinding.poemTitle.getText().toString());
    }

    @Test
    public void groupsWithoutResultsAreHidden() throws Exception {
        SearchActivity search = open("李清");
        AppDriver.await(() -> search.viewBinding.poemsRv.getAdapter() != null);
        assertEquals(View.VISIBLE, search.viewBinding.poets.getVisibility());
        assertEquals(View.VISIBLE, search.viewBinding.poems.getVisibility());

        // No poet or poem matches this keyword, so the whole result area must be GONE after the
        // fixed wait.
        search.viewBinding.searchInput.setText("无此诗人");
        Thread.sleep(500);
        AppDriver.await(() -> true);
        assertEquals(View.GONE, search.viewBinding.searchResult.getVisibility());

        // Two keywords are set back to back, and only the answer for 春望 may remain: one poem and
        // no poet. The extra wait gives a late answer for 月 time to arrive.
        search.viewBinding.searchInput.setText("月");
        search.viewBinding.searchInput.setText("春望");
        AppDriver.await(() -> search.viewBinding.searchResult.getVisibility() == View.VISIBLE);
        Thread.sleep(500);
        AppDriver.await(() -> true);
        assertEquals(1, search.poems.size());
        assertEquals("春望", search.poems.get(0).getTitle());
        assertEquals(View.GONE, search.viewBinding.poets.getVisibility());
    }

    @Test
    public void aFailedSearchShowsTheNewPoetsAndDropsTheOldPoems() throws Exception {
        SearchActivity search = open("李清");
        AppDriver.await(() -> search.viewBinding.poemsRv.getAdapter() != null);
        // With port 1 on the loopback address as the API host, the poem search fails; the poets
        // group must still show 李白 while the poems group goes GONE.
        Utils.apiHost = "http://127.0.0.1:1";
        search.viewBinding.searchInput.setText("李白");
        AppDriver.await(() -> search.viewBinding.poems.getVisibility() == View.GONE);
        assertEquals("李白", ((TextView) AppDriver.bind(search.viewBinding.poetsRv, 0).findViewById(R.id.name)).getText());
    }

    @Test
    public void anEmptyKeywordFindsNoPoet() {
        // A null Keyword extra leaves the input empty; querying that text directly must find no
        // poet and keep the result area GONE.
        SearchActivity search = open(null);
        search.query(search.viewBinding.searchInput.getText());
        assertTrue(search.poets.isEmpty());
        assertEquals(View.GONE, search.viewBinding.searchResult.getVisibility());
    }

    private static SearchActivity open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra(SearchActivity.Keyword, keyword);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }
}
