package com.mitatro.haiqu;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a device would and prints what its home screen shows, once the
 * recommendations have arrived from the poem API stand-in. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver.useApiStandIn();
        Activity home = AppDriver.launch();
        RecyclerView recommendations = home.findViewById(R.id.rv);
        // Recommendations arrive on a background thread, and the adapter is set only once they are
        // in.
        AppDriver.await(() -> recommendations.getAdapter() != null);
        // A RecyclerView adds item views only during layout, so it is measured and laid out at
        // 1080x1920 before the texts are read.
        recommendations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recommendations.layout(0, 0, 1080, 1920);
        System.out.println("== " + home.getClass().getSimpleName() + " ==");
        for (String text : AppDriver.visibleTexts(home.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
