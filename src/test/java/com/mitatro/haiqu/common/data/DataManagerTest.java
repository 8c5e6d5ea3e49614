/*
 * Tests DataManager's poem collection and its poet search under Robolectric. The first test adds,
 * repeats, removes and re-adds poems, then calls init again to read the collection back as a fresh
 * start would. The last test checks that poet search matches part of a name.
 */
package com.mitatro.haiqu.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    @Test
    public void collectedPoemsKeepEachOtherAfterARemovalAndLastAcrossARestart() {
        DataManager data = DataManager.get();
        Poem a = data.poems.get(0);
        Poem b = data.poems.get(1);
        Poem c = data.dynasties.get(1).getPoems().get(0);

        data.addPoem(a);
        data.addPoem(b);
        // Adding the same poem a second time must not duplicate it, so the list still has two
        // entries.
        data.addPoem(a);
        assertEquals(2, data.queryCollectedPoemList().size());
        data.deletePoemRecord(a);
        assertFalse(data.queryPoemIsCollected(a));
        data.addPoem(c);

        // Calling init again with the application stands for a restart; the checks after it read
        // the collection as reloaded.
        DataManager.init(RuntimeEnvironment.getApplication());
        DataManager restarted = DataManager.get();
        assertTrue(restarted.queryPoemIsCollected(b));
        assertTrue(restarted.queryPoemIsCollected(c));
        assertFalse(restarted.queryPoemIsCollected(a));
        List<String> titles = new ArrayList<>();
        for (Poem poem : restarted.queryCollectedPoemList()) {
            titles.add(poem.getTitle());
            // c came from dynasties.get(1), so its reloaded dynasty id must be 1; b must report
            // dynasty id 0.
            assertEquals(poem.getTitle().equals(c.getTitle()) ? 1 : 0, (int) poem.getDynasty().getId());
        }
        assertEquals(2, titles.size());
        assertTrue(titles.contains(b.getTitle()) && titles.contains(c.getTitle()));
    }

    @Test
    public void theOlderCopyKeepsACollectedPoemWhenOneIsCollectedAfterARemoval() {
        com.eltano.huqi.common.data.DataManager.init(RuntimeEnvironment.getApplication());
        com.eltano.huqi.common.data.DataManager data = com.eltano.huqi.common.data.DataManager.get();
        // Collects poems 0 and 1, removes 0, then collects 2. Poem 1 must stay collected and the
        // list must end with two entries.
        data.addPoem(data.poems.get(0));
        data.addPoem(data.poems.get(1));
        data.deletePoemRecord(data.poems.get(0));
        data.addPoem(data.poems.get(2));
        assertTrue(data.queryPoemIsCollected(data.poems.get(1)));
        assertEquals(2, data.queryCollectedPoemList().size());
    }

    @Test
    public void poetQueryMatchesPartOfANameAndNothingForAnEmptyKeyword() {
        DataManager data = DataManager.get();
        // "李" must match two poet names, and an empty keyword must return nothing rather than
        // every poet.
        assertEquals(2, data.queryPoet("李").size());
        assertEquals("李清照", data.queryPoet("清").get(0).getName());
        assertTrue(data.queryPoet("").isEmpty());
    }
}
