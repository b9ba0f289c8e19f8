package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeScreenShowsDrawerCategories() {
        YouTubeCategoryActivity home = Robolectric.setupActivity(YouTubeCategoryActivity.class);
        ListView drawer = NavigationDrawerFragment.mDrawerListView;
        assertEquals(14, drawer.getAdapter().getCount());
    }
}
