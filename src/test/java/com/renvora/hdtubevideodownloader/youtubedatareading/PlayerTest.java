/*
 * Checks how a chosen video reaches the player screen and how the player hands it to an outside
 * viewer. Picking a row in the list, or calling VideoListItemClickListener directly, must start
 * the player with the video id and thumbnail URL as extras. The player's play button must start an
 * ACTION_VIEW intent for the watch URL. Once Robolectric's connectivity shadow reports no network,
 * both actions must start nothing and show an alert with INTERNET_NOT_AVAILABLE. goOffline and
 * latestAlertMessage are static helpers that set up and read that offline state.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.renvora.hdtubevideodownloader.R;
import com.renvora.hdtubevideodownloader.YoutubeSampleActivity;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.VideoListItemClickListener;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.VideoListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class PlayerTest extends AppTestCase {

    /**
     * Marks both mobile and wifi as DISCONNECTED on the application's ConnectivityManager shadow,
     * so a check of either network type finds no connection.
     */
    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /**
     * Expects an alert dialog to have been shown already, and returns the message text of the
     * newest one.
     */
    static String latestAlertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void pickingAVideoOpensPlayerOrWarnsOffline() throws Exception {
        openList(VideoListTest.SPORTS, "&q=Sports", 20);
        // Position 2 reaches the second video, "Late Goal in the Rain", because the list's header
        // row takes position 0.
        videoList(list).performItemClick(null, 2, 2);
        Intent player = nextStartedActivity();
        assertEquals("sp3Rt8Vn1cD", player.getStringExtra("video_key"));
        assertEquals("http://img.youtube.com/vi/sp3Rt8Vn1cD/hqdefault.jpg", player.getStringExtra("poster_thumb"));
        // Building the player from the started intent shows that the intent carries enough for the
        // screen to show the video title.
        Activity screen = Robolectric.buildActivity(YoutubeSampleActivity.class, player).setup().get();
        assertEquals("Late Goal in the Rain", ((TextView) screen.findViewById(R.id.txt_video_title)).getText().toString());

        ConnectivityManager manager = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile has no info and only wifi is connected, so the connectivity check must accept a
        // wifi-only connection.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        VideoListModel video = new VideoListModel();
        video.setUrl("http://www.youtube.com/watch?v=sp3Rt8Vn1cD&feature=related");
        // Position 1 against a one-item list yields that item, so the listener skips one header
        // position; the id still comes out of a URL with a trailing "&feature=related".
        new VideoListItemClickListener(list, new ArrayList<VideoListModel>(List.of(video))).onItemClick(null, null, 1, 1);
        assertEquals("sp3Rt8Vn1cD", nextStartedActivity().getStringExtra("video_key"));

        goOffline();
        videoList(list).performItemClick(null, 2, 2);
        // Offline, the click starts no activity at all.
        assertEquals(null, nextStartedActivity());
        assertEquals(KeyValuePairInterface.INTERNET_NOT_AVAILABLE, latestAlertMessage());
    }

    @Test
    public void playOpensExternalPlayerOrWarnsOffline() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubeSampleActivity.class);
        intent.putExtra("video_key", "sp7Kq2Lx9aB");
        intent.putExtra("video_title", "Morning Rowing on the Lake");
        intent.putExtra("poster_thumb", "http://img.youtube.com/vi/sp7Kq2Lx9aB/hqdefault.jpg");
        Activity screen = Robolectric.buildActivity(YoutubeSampleActivity.class, intent).setup().get();

        screen.findViewById(R.id.btn_play).performClick();
        Intent play = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The play intent carries the plain watch URL built from the video_key extra alone.
        assertEquals("http://www.youtube.com/watch?v=sp7Kq2Lx9aB", play.getDataString());

        goOffline();
        screen.findViewById(R.id.btn_play).performClick();
        assertEquals(null, nextStartedActivity());
        assertEquals(KeyValuePairInterface.INTERNET_NOT_AVAILABLE, latestAlertMessage());
    }
}
