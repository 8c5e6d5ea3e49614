/*
 * Opens each list screen directly with an intent and checks its title, its item count and what
 * tapping an item starts. open builds the intent with one optional int extra and runs the activity
 * through setup. AppDriver.bind creates and binds single items without layout, and
 * AppDriver.follow starts the activity a click asked for. Data comes from DataManager.get(), the
 * same instance the screens read.
 */
package com.mitatro.haiqu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.haiqu.AppDriver;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.data.DataManager;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.data.Poet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    @Test
    public void poemsListsEachCategoryAndOpensAPoem() {
        DataManager data = DataManager.get();
        // Cate 0 and 1 list the first and second dynasty's poems, titled 唐诗 and 宋词; Cate 2 lists
        // the collected poems.
        PoemsActivity tang = open(PoemsActivity.class, PoemsActivity.Cate, 0);
        assertEquals("唐诗", tang.title.getText().toString());
        assertEquals(data.dynasties.get(0).getPoems().size(), tang.viewBinding.poemsRv.getAdapter().getItemCount());
        PoemsActivity song = open(PoemsActivity.class, PoemsActivity.Cate, 1);
        assertEquals("宋词", song.title.getText().toString());
        assertEquals(data.dynasties.get(1).getPoems().size(), song.viewBinding.poemsRv.getAdapter().getItemCount());

        Poem poem = data.dynasties.get(1).getPoems().get(2);
        // Collecting a poem first gives the collected screen an item at position 0. Clicking it
        // must send that poem's title and dynasty index 1 as extras.
        data.addPoem(poem);
        PoemsActivity collected = open(PoemsActivity.class, PoemsActivity.Cate, 2);
        assertEquals("收藏", collected.title.getText().toString());
        AppDriver.bind(collected.viewBinding.poemsRv, 0).performClick();
        Intent next = shadowOf(collected).getNextStartedActivity();
        assertEquals(poem.getTitle(), next.getStringExtra(PoemActivity.Title));
        assertEquals(1, next.getIntExtra(PoemActivity.Dynasty, -1));
    }

    @Test
    public void goodPoemsShowTheRunsPicksByDynasty() {
        List<Poem> picks = DataManager.get().goodPoems();
        // goodPoems must yield twenty distinct poems and return the same list object on a second
        // call, so the picks stay fixed for the run.
        assertEquals(20, new HashSet<>(picks).size());
        assertTrue(picks == DataManager.get().goodPoems());

        // Cate 2 shows all twenty picks. Cate 0 and 1 show only the picks whose dynasty id equals
        // the category, counted from the same list. Cate 3 gets no adapter at all.
        GoodPoemsActivity all = open(GoodPoemsActivity.class, GoodPoemsActivity.Cate, 2);
        assertEquals("热门精选", all.title.getText().toString());
        assertEquals(20, all.viewBinding.goodPoemsRv.getAdapter().getItemCount());
        String[] titles = {"唐诗精选", "宋词精选"};
        for (int cate = 0; cate < 2; cate++) {
            GoodPoemsActivity one = open(GoodPoemsActivity.class, GoodPoemsActivity.Cate, cate);
            assertEquals(titles[cate], one.title.getText().toString());
            int expected = 0;
            for (Poem poem : picks) {
                if (poem.getDynasty().getId() == cate) expected++;
            }
            assertEquals(expected, one.viewBinding.goodPoemsRv.getAdapter().getItemCount());
        }
        assertNull(open(GoodPoemsActivity.class, GoodPoemsActivity.Cate, 3).viewBinding.goodPoemsRv.getAdapter());
    }

    @Test
    public void dynastiesFoldTheirPoetGridsAndOpenAPoet() {
        // The dynasty screen takes no extra; it lists both dynasties, and each item holds a
        // three-column poet grid.
        DynastyActivity page = open(DynastyActivity.class, null, 0);
        assertEquals("朝代", page.title.getText().toString());
        RecyclerView rv = page.viewBinding.rv;
        assertEquals(2, rv.getAdapter().getItemCount());
        View item = AppDriver.bind(rv, 1);
        assertEquals("宋", ((TextView) item.findViewById(R.id.name)).getText().toString());
        RecyclerView grid = item.findViewById(R.id.rv);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView arrow = item.findViewById(R.id.arrow);

        // Clicking the dynasty header toggles the grid. The first click hides it and shows the go
        // arrow; the second shows it again with the spread arrow.
        item.findViewById(R.id.dynasty).performClick();
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(R.mipmap.go, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        item.findViewById(R.id.dynasty).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(R.mipmap.spread, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        // Grid position 1 must open PoetActivity titled with the second poet of that dynasty.
        AppDriver.bind(grid, 1).performClick();
        PoetActivity poet = AppDriver.follow(page, PoetActivity.class);
        assertEquals(DataManager.get().dynasties.get(1).getPoets().get(1).getName(), poet.title.getText().toString());
    }

    @Test
    public void poetsListEveryPoetAndOpenTheirPage() {
        PoetsActivity page = open(PoetsActivity.class, null, 0);
        List<Poet> poets = DataManager.get().poets;
        assertEquals(poets.size(), page.viewBinding.rv.getAdapter().getItemCount());
        // poets.get(1) is expected to be shown with dynasty （唐） and the poet0_1 avatar, both in
        // the list item and on the poet page.
        Poet du = poets.get(1);
        View item = AppDriver.bind(page.viewBinding.rv, 1);
        assertEquals(du.getName(), ((TextView) item.findViewById(R.id.name)).getText().toString());
        assertEquals(du.getDescription(), ((TextView) item.findViewById(R.id.intro)).getText().toString());
        assertEquals("（唐）", ((TextView) item.findViewById(R.id.dynasty)).getText().toString());
        assertEquals(R.mipmap.poet0_1, shadowOf(((ImageView) item.findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId());

        item.performClick();
        PoetActivity poet = AppDriver.follow(page, PoetActivity.class);
        assertEquals(du.getName(), poet.title.getText().toString());
        assertEquals(du.getDescription(), poet.viewBinding.desc.getText().toString());
        assertEquals(R.mipmap.poet0_1, shadowOf(poet.viewBinding.avatar.getDrawable()).getCreatedFromResId());
    }

    /**
     * The extra is skipped when null, so screens that read none get a bare intent; setup runs
     * create, start and resume before returning.
     */
    static <T extends Activity> T open(Class<T> screen, String extra, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
