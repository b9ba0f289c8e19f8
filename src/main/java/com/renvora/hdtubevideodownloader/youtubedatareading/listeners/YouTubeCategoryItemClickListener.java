/*
 * Turns a tap on a category list row into a video-list screen. The constructor stores the row list
 * and sets the shared Constant.pickFromAllCategories flag. Each click picks a YoutubeBrowseModel
 * by position and publishes its name as Constant.heading. It then builds a feed URL and an "&q="
 * keyword from that model and starts YouTubeVideoListActivity with them as the URL and
 * searchKeyword extras.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.renvora.hdtubevideodownloader.youtubedatareading.Constant;
import com.renvora.hdtubevideodownloader.youtubedatareading.YouTubeVideoListActivity;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.models.YoutubeBrowseModel;

import java.util.ArrayList;

public class YouTubeCategoryItemClickListener implements AdapterView.OnItemClickListener, KeyValuePairInterface {

    private Context context;
    private YoutubeBrowseModel youtubeBrowseModel;
    private ArrayList<YoutubeBrowseModel> youtubeBrowseList;
    private String url;

    public YouTubeCategoryItemClickListener(Context context, ArrayList<YoutubeBrowseModel> youtubeBrowseList) {
        this.context = context;
        this.youtubeBrowseList = youtubeBrowseList;
        // Each new listener resets the shared flag to true, so clicks use the constructor's list
        // unless the flag is cleared afterwards.
        Constant.pickFromAllCategories = true;
        Log.e("in clickkkkk", ""+youtubeBrowseList);
        url = "https://gdata.youtube.com/feeds/api/videos/";
        youtubeBrowseModel = new YoutubeBrowseModel();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long arg3) {
        Log.e(">>>>>>>>>.>>>", "Constant.pickFromAllCategories~~~~~~>>" + Constant.pickFromAllCategories);
        // With the flag false at click time, the row comes from Constant.addedCategories, and that
        // list also replaces the stored one for later clicks; pos must be valid for whichever list
        // is used.
        if (!Constant.pickFromAllCategories) {
            youtubeBrowseList = Constant.addedCategories;
        }
        youtubeBrowseModel = youtubeBrowseList.get(pos);
        String searchTerm = youtubeBrowseModel.getCategoryName();
        Constant.heading = searchTerm;
        // Only spaces are encoded: "Music Videos" becomes "Music%20Videos", giving the keyword
        // "&q=Music%20Videos".
        searchTerm = searchTerm.replace(" ", "%20");
        String searchKeyword = "&q=" + searchTerm;
        String categoryUrl = url;
        // A category named "ALL" in any letter case keeps the bare feed URL; any other adds "-/"
        // and its key, so key "Music" gives ".../videos/-/Music".
        if (!youtubeBrowseModel.getCategoryName().equalsIgnoreCase("ALL")) {
            categoryUrl = url + "-/" + youtubeBrowseModel.getCategoryKey();
        }

        if (Constant.closeListOnPick) {
            YouTubeVideoListActivity youTubeVideoListActivity = new YouTubeVideoListActivity();
            youTubeVideoListActivity.finishAndClearLists();
        }

        Intent videoListIntent = new Intent(context, YouTubeVideoListActivity.class);
        videoListIntent.putExtra("URL", categoryUrl);
        videoListIntent.putExtra("searchKeyword", searchKeyword);
        context.startActivity(videoListIntent);
    }
}
