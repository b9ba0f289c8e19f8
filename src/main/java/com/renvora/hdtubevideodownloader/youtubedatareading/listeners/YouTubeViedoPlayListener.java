/*
 * Opens the stored YouTube URL through an ACTION_VIEW intent when clicked, after checking the
 * network; with no connection it shows an error alert and starts nothing.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.Logger;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;

/**
 * Purpose
 * This class handle YouTube play button click event to play the video by external player.
 */
public class YouTubeViedoPlayListener implements View.OnClickListener, KeyValuePairInterface {

    private Context context;
    private String url;

    public YouTubeViedoPlayListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View arg0) {
        Logger.debug("Youtube url" + url);
        if (!UtilityClass.getNetworkState(context)) {
            UtilityClass.showAlerDialog(context, "Error",
                    "Internet Connection not available please turn on your internet connecion.", null, 0);
        } else {
            // The system picks an app that can view the parsed URL; if no app handles it,
            // startActivity throws ActivityNotFoundException, which is not caught here.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
