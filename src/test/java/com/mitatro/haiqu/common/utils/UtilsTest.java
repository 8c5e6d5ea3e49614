/*
 * Tests Utils.queryPoem, which stores a poem's detail in Utils.poems keyed by its title; the tests
 * wait for the result rather than reading it at once. One test waits for a known id to arrive. The
 * other checks that an unknown id leaves the store unchanged and raises no uncaught error on any
 * thread.
 */
package com.mitatro.haiqu.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitatro.haiqu.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void queryPoemStoresTheDetailUnderItsTitle() throws Exception {
        AppDriver.useApiStandIn();
        Utils.queryPoem(15);
        AppDriver.await(() -> Utils.poems.containsKey("登鹳雀楼"));
        assertEquals("王之涣", Utils.poems.getJSONObject("登鹳雀楼").getString("author"));
        assertEquals(15, (int) Utils.poems.getJSONObject("登鹳雀楼").getInteger("detailid"));
    }

    @Test
    public void anUnknownIdStoresNothingAndEndsNoThreadWithAnError() throws Exception {
        AppDriver.useApiStandIn();
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Replacing the default handler records errors thrown on the query's thread, which would
        // otherwise pass unseen by the test. The finally block restores the previous handler for
        // later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            int stored = Utils.poems.size();
            Utils.queryPoem(999999);
            Thread.sleep(500);
            assertTrue(uncaught.isEmpty());
            assertEquals(stored, Utils.poems.size());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
