/*
 * Drives the video list screen through its main paths, using the small catalogue served by the
 * stub video site. The cases cover how rows are drawn and thumbnails cached, the request URL built
 * from category and keyword, the "NO Record Found" alert for no match, an unknown category or an
 * unreachable host, and paging with the More footer until the last page. They also cover
 * pull-to-refresh, restarting the screen from a search or a drawer category, downloading a video
 * to external storage, and going back to the category screen. Each test opens its own list through
 * the base class helpers, then works the views and waits for background loads.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.ImageLoadAsynkTask;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.VideoListAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class VideoListTest extends AppTestCase {

    /**
     * A category feed; the stub server reads the part after "-/" as the category.
     */
    static final String SPORTS = FEED + "-/Sports";

    @Test
    public void listShowsRowsAndCachesThumbnails() throws Exception {
        // With storage mounted, thumbnails are written to APP_DATA_PATH, which the check on
        // sp7Kq2Lx9aB-default.jpg relies on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        openList(SPORTS, "&q=Sports", 20);

        View row = videoAdapter(list).getView(0, null, videoList(list));
        assertEquals("Morning Rowing on the Lake", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        // The row shows the feed's "updated" string as it came, with no reformatting.
        assertEquals("2014-03-08T10:15:00.000Z", ((TextView) row.findViewById(R.id.txt_date)).getText().toString());
        // A duration of 312 seconds is shown as 05:12.
        assertEquals("Views: 15420 - Duration: 05:12", ((TextView) row.findViewById(R.id.txt_views)).getText().toString());
        assertTrue(new File(KeyValuePairInterface.APP_DATA_PATH + "sp7Kq2Lx9aB-default.jpg").isFile());
        // The first request asks for start-index 1 and max-results 20, then appends the search
        // keyword as given.
        assertEquals(SPORTS + "?orderby=relevance&alt=jsonc&start-index=1&max-results=20&v=2&q=Sports",
                YouTubeVideoListActivity.requestModel.getRequestUrl());
    }

    @Test
    public void categoryWithoutKeywordListsLiveVideoToo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubeVideoListActivity.class);
        // With no searchKeyword extra, the request URL ends at v=2 with no q parameter.
        intent.putExtra("URL", FEED + "-/Gaming");
        openList(intent, 3);
        assertEquals(FEED + "-/Gaming?orderby=relevance&alt=jsonc&start-index=1&max-results=20&v=2",
                YouTubeVideoListActivity.requestModel.getRequestUrl());
        View live = videoAdapter(list).getView(2, null, videoList(list));
        // The third Gaming video is a live stream, which the feed sends with no duration, and its
        // row shows 00:00.
        assertEquals("Views: 812 - Duration: 00:00", ((TextView) live.findViewById(R.id.txt_views)).getText().toString());
    }

    @Test
    public void imageUrlsOffTheSiteStillReport() throws Exception {
        List<String> results = new ArrayList<String>();
        // Neither address is served by the video site, yet the test waits for both tasks to report
        // back to the listener.
        for (String url : new String[] {"http://localhost/thumb?w=1&imageName=a.jpg", "http://localhost/a.jpg"}) {
            new ImageLoadAsynkTask(results::add, url, RuntimeEnvironment.getApplication()).execute(new Void[]{null});
        }
        waitFor(() -> results.size() == 2);
    }

    @Test
    public void noMatchOrFeedErrorShowsNoRecordAlert() throws Exception {
        // "zzz" matches no catalogue text, so the feed returns zero items and the screen shows "NO
        // Record Found".
        openList(FEED, "&q=zzz", 0);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog noMatch = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("NO Record Found", shadowOf(noMatch).getMessage().toString());
        list.onBackPressed();

        // The server answers an unknown category with a 400 error body; the screen shows the same
        // alert and never sets an adapter.
        openList(FEED + "-/Unknown", "&q=Unknown", 0);
        // Waiting for a dialog other than the earlier one keeps the stale alert from passing this
        // check.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != noMatch);
        assertEquals("NO Record Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, videoAdapter(list));
        list.onBackPressed();

        AlertDialog unknown = ShadowAlertDialog.getLatestAlertDialog();
        // Nothing listens on port 1, so the request fails to connect and still ends in the same
        // alert.
        openList("http://localhost:1/feeds/api/videos/", "&q=Sports", 0);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != unknown);
        assertEquals("NO Record Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void moreButtonAppendsNextPageUntilTheLast() throws Exception {
        // The words "sports" and "e" match 21 videos, so a full first page of 20 comes back with
        // the More footer attached.
        openList(FEED, "&q=sports%20e", 20);
        assertEquals(1, videoList(list).getFooterViewsCount());

        VideoListAdapter firstPage = videoAdapter(list);
        YouTubeVideoListActivity.btnMore.performClick();
        // Loading a page replaces the adapter instead of adding to the old one, so the test waits
        // for a different adapter object.
        waitFor(() -> videoAdapter(list) != firstPage);
        assertEquals(20, firstPage.getCount());
        assertEquals(21, videoAdapter(list).getCount());
        // After the last page the footer is removed, so no further More request can be made.
        assertEquals(0, videoList(list).getFooterViewsCount());
    }

    @Test
    public void pullToRefreshLoadsFirstPageAgainWithOneMoreButton() throws Exception {
        openList(SPORTS, "&q=Sports", 20);
        VideoListAdapter before = videoAdapter(list);
        ListView listView = videoList(list);

        long now = SystemClock.uptimeMillis();
        // Pressing at y 5 on the top row and lifting at y 300 drags 295 pixels, more than the
        // header row is tall, which starts a refresh.
        listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 5, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 300, 0));
        waitFor(() -> videoAdapter(list) != before);

        // A refresh reloads only the first page, 20 rows, instead of adding to what was shown.
        assertEquals(20, videoAdapter(list).getCount());
        listView.setSelection(listView.getCount() - 1);
        // Idling the main looper lets the scroll and layout finish before the footer is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listView.getFooterViewsCount());
        assertEquals(YouTubeVideoListActivity.btnMore, listView.getChildAt(listView.getChildCount() - 1));
    }

    @Test
    public void actionBarSearchRestartsListOnNewWords() throws Exception {
        openList(SPORTS, "&q=Sports", 20);
        RoboMenu menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);

        ((SearchView) menu.findItem(0).getActionView()).setQuery("late goal", true);
        Intent restart = nextStartedActivity();
        assertEquals(FEED, restart.getStringExtra("URL"));
        assertEquals("&q=late%20goal", restart.getStringExtra("searchKeyword"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void drawerCategoryReplacesListScreen() throws Exception {
        openList(SPORTS, "&q=Sports", 20);
        ((DrawerLayout) list.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();

        // Position 2 in the drawer list is Comedy; picking it restarts the list screen with that
        // category's URL and keyword.
        NavigationDrawerFragment.mDrawerListView.performItemClick(null, 2, 2);
        Intent category = nextStartedActivity();
        assertEquals(FEED + "-/Comedy", category.getStringExtra("URL"));
        assertEquals("&q=Comedy", category.getStringExtra("searchKeyword"));
        assertTrue(list.isFinishing());
        openList(category, 2);
    }

    @Test
    public void downloadSavesTheSitesVideo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        openList(SPORTS, "&q=Sports", 20);

        // The download button of the second row opens a dialog whose list offers exactly one
        // choice.
        videoAdapter(list).getView(1, null, videoList(list)).findViewById(R.id.down).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView options = (ListView) dialog.findViewById(android.R.id.list);
        assertEquals(1, options.getCount());
        options.performItemClick(null, 0, 0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The file is named after the video title and must match byte for byte what the watch URL
        // serves.
        File saved = new File(Environment.getExternalStorageDirectory(), "downloads/Late Goal in the Rain.mp4");
        try (InputStream site = new URL("http://www.youtube.com/watch?v=sp3Rt8Vn1cD").openStream()) {
            assertArrayEquals(site.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void backReturnsHomeWithListsEmptied() throws Exception {
        openList(SPORTS, "&q=Sports", 20);
        list.onBackPressed();
        Intent home = nextStartedActivity();
        assertEquals(YouTubeCategoryActivity.class.getName(), home.getComponent().getClassName());
        // Back starts the category screen with FLAG_ACTIVITY_CLEAR_TOP set and finishes the list
        // screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(list.isFinishing());

        YouTubeVideoListActivity first = list;
        openList(FEED + "-/Autos", "&q=Autos", 2);
        // A list opened afterwards is a new activity instance, not the finished one.
        assertNotSame(first, list);
    }
}
