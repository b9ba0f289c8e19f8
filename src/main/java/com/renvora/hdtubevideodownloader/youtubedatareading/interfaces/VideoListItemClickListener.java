/*
 * Handles a click on a video list row. The row position is shifted by one to index the list given
 * at construction, and the video id is taken from that entry's URL. When the network is available,
 * it starts YoutubeSampleActivity with the id, high-quality thumbnail and title as extras and
 * copies the same three values into Constant's static fields. Without a network it shows an error
 * alert and starts nothing. The list is read at each click, so it must stay aligned with the rows
 * on screen.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.renvora.hdtubevideodownloader.YoutubeSampleActivity;
import com.renvora.hdtubevideodownloader.youtubedatareading.Constant;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.VideoListModel;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.Logger;
import com.renvora.hdtubevideodownloader.youtubedatareading.utils.UtilityClass;

import java.util.ArrayList;

public class VideoListItemClickListener extends Activity implements AdapterView.OnItemClickListener,KeyValuePairInterface{
    
    private Context context;
    private ArrayList<VideoListModel> videoArrayList;
    
    public VideoListItemClickListener(Context context , ArrayList<VideoListModel> videoArrayList ){
        this.context = context;
        this.videoArrayList = videoArrayList ;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        
        // The list position is offset by one from the data index
        int i = position - 1;
        // A click at position 0 gives i = -1, and get(-1) throws IndexOutOfBoundsException, so
        // only positions from 1 up may reach this listener.
        Log.e("posssssssssss",i+"");
        Logger.debug(videoArrayList.size() + "");
        String url = videoArrayList.get(i).getUrl();
        Log.e("urlll",url);
        // The id after "v=", without further parameters: "watch?v=abc&x=1" gives "abc".
        String video_key = UtilityClass.getYouTubeIdFromUrl(url);
        
        Log.e("video key", video_key);
        // The id is extracted before the network check, so it is computed even when the alert is
        // shown instead.
        if (!UtilityClass.getNetworkState(context)) {
	      
            UtilityClass
                    .showAlerDialog(
                            context,
                            ERROR,
                            INTERNET_NOT_AVAILABLE,
                            null, 0);

        } else {
	    

            Intent playerIntent = new Intent(context,YoutubeSampleActivity.class);
            playerIntent.putExtra("video_key", video_key);
            playerIntent.putExtra("poster_thumb", videoArrayList
                    .get(i).getHqThumbnail());

            playerIntent.putExtra("video_title", videoArrayList
                    .get(i).getTitle());


            // These static copies hold the most recently launched video, so code that reads
            // Constant sees the last click rather than any intent extras.
            Constant.key = video_key;
            Constant.thumbnail = videoArrayList
                    .get(i).getHqThumbnail();

            Constant.title = videoArrayList
                    .get(i).getTitle();



            context.startActivity(playerIntent);
        }
    
    }

}
