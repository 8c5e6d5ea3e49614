/*
 * Launches the app through its manifest launcher against the local poem API server and checks the
 * start state. It checks the activity type, the labels shown, the visible agreement prompt, and
 * the dynasties, poems and poets that DataManager has loaded.
 */
package com.mitatro.haiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.mitatro.haiqu.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsHomeWithAssetsLoadedAndAgreementPrompt() throws Exception {
        AppDriver.useApiStandIn();
        Activity home = AppDriver.launch();

        assertTrue(home instanceof MainActivity);
        assertTrue(AppDriver.visibleTexts(home.getWindow().getDecorView()).containsAll(
                Arrays.asList("唐", "诗", "宋", "词", "朝代", "诗人", "热门精选", "今日推荐")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.promptLayer).getVisibility());

        DataManager data = DataManager.get();
        assertEquals("唐", data.dynasties.get(0).getName());
        assertEquals("宋", data.dynasties.get(1).getName());
        assertTrue(data.poems.size() >= 20);
        Set<String> poets = new HashSet<>();
        for (Poet poet : data.poets) {
            poets.add(poet.getName());
            // Each poet's avatar is a mipmap resource name. getIdentifier returns 0 when no such
            // resource exists, so any avatar without an image fails here.
            assertNotEquals(poet.getAvatar(), 0, home.getResources().getIdentifier(poet.getAvatar(), "mipmap", home.getPackageName()));
        }
        for (Poem poem : data.poems) {
            // Each poem's author must be a loaded poet, and its dynasty's poem list must contain
            // it, so poems and dynasties link both ways.
            assertTrue(poem.getAuthor(), poets.contains(poem.getAuthor()));
            assertTrue(poem.getDynasty().getPoems().contains(poem));
        }
    }
}
