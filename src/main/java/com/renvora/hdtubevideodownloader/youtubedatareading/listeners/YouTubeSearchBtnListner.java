/*
 * Starts a YouTube video search from the text in an EditText when its button is clicked. Blank
 * input is reported to the AlertDialogDelegate with ET_SEARCH_BLANK. Otherwise the text is
 * URL-encoded into an "&q=" keyword and passed with the fixed feed URL to
 * YouTubeVideoListActivity.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.renvora.hdtubevideodownloader.youtubedatareading.YouTubeVideoListActivity;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.AlertDialogDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;

/**
 * Purpose
 * This class handles Search button click event for youTube video search.
 */
public class YouTubeSearchBtnListner implements View.OnClickListener, KeyValuePairInterface {
    private Context context;
    private EditText etSearch;
    private String url;
    private AlertDialogDelegate delegate;

    public YouTubeSearchBtnListner(AlertDialogDelegate delegate, Context context, EditText etSearch) {
        this.context = context;
        this.etSearch = etSearch;
        this.delegate = delegate;
        url = "https://gdata.youtube.com/feeds/api/videos/";
    }

    @Override
    public void onClick(View arg0) {
        // Trimming first means input of only spaces counts as blank and goes to the delegate
        // instead of starting a search.
        String searchTerm = etSearch.getText().toString().trim();
        if (searchTerm.equals("")) {
            //Please enter some search keyword
            delegate.aleartDialogDelegateClick(ET_SEARCH_BLANK);
        } else {
            // Uri.encode escapes reserved characters, not only spaces: "cats & dogs" becomes
            // "cats%20%26%20dogs", so the ampersand cannot split the query.
            searchTerm = Uri.encode(searchTerm);
            String searchKeyword = "&q=" + searchTerm;

            Intent videoListIntent = new Intent(context, YouTubeVideoListActivity.class);
            // The URL goes out unchanged, with no category segment appended.
            videoListIntent.putExtra("URL", url);
            videoListIntent.putExtra("searchKeyword", searchKeyword);
            context.startActivity(videoListIntent);
        }
    }
}
