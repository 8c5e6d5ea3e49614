package com.mitatro.haiqu.common.utils;

import static org.junit.Assert.assertEquals;

import com.mitatro.haiqu.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
