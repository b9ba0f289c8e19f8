/*
 * Forwards each click on its view to the YouTubeVideoSearchDelegate by calling searchYoutubeVideos
 * with the argument 0; the clicked view is not used, and the delegate must be non-null.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.listeners;

import android.view.View;

import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.YouTubeVideoSearchDelegate;

public class YouTubeSearchListener implements View.OnClickListener,KeyValuePairInterface {

    private YouTubeVideoSearchDelegate youtubeDelegate;

    public YouTubeSearchListener(YouTubeVideoSearchDelegate youtubeDelegate){
        this.youtubeDelegate = youtubeDelegate;
    }
    @Override
    public void onClick(View v) {
        youtubeDelegate.searchYoutubeVideos(0);
    }
}
