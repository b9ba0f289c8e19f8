package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.VideoListAdapter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: waiting on its background tasks, and opening its list screen as its
 * listeners do. A list screen that a test opened is left through back, which empties the shared
 * lists as the app does.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestCase {

    static final String FEED = "https://gdata.youtube.com/feeds/api/videos/";

    YouTubeVideoListActivity list;

    @After
    public void leaveListScreen() {
        if (list != null) {
            list.onBackPressed();
        }
    }

    /** Runs the main looper until the condition holds, while background tasks go on. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the list screen on a feed URL and search keyword, and waits for its rows. */
    YouTubeVideoListActivity openList(String url, String searchKeyword, int rows) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubeVideoListActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("searchKeyword", searchKeyword);
        return openList(intent, rows);
    }

    YouTubeVideoListActivity openList(Intent intent, int rows) throws InterruptedException {
        list = Robolectric.buildActivity(YouTubeVideoListActivity.class, intent).setup().get();
        if (rows > 0) {
            waitFor(() -> videoAdapter(list) != null && videoAdapter(list).getCount() == rows);
        }
        return list;
    }

    static ListView videoList(Activity activity) {
        return (ListView) activity.findViewById(R.id.list_video);
    }

    static VideoListAdapter videoAdapter(Activity activity) {
        ListView listView = videoList(activity);
        if (listView == null || !(listView.getAdapter() instanceof HeaderViewListAdapter)) {
            return null;
        }
        Object adapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        return adapter instanceof VideoListAdapter ? (VideoListAdapter) adapter : null;
    }

    static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
