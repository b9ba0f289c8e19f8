package com.renvora.hdtubevideodownloader.youtubedatareading.models;

import java.util.ArrayList;

/**
 * The feed's "data" object: the page of items and where it stands among all matches.
 */
public class YouTubeData {
    private String totalItems;
    private String startIndex;
    private String itemsPerPage;
    private ArrayList<YouTubeItems> items;

    public String getTotalItems() {
        return totalItems;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public String getItemsPerPage() {
        return itemsPerPage;
    }

    public ArrayList<YouTubeItems> getItems() {
        return items;
    }
}
