/*
 * Holds one feed video read-only: there are getters but no setters or constructor, so nothing here
 * assigns the fields and each getter returns null until they are filled from outside. Every value
 * is a string, counts and duration included.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.models;

/**
 * One video of the feed; the duration is in seconds.
 */
public class YouTubeItems {
    private String id;
    private String title;
    private String updated;
    private String description;
    private String viewCount;
    private String duration;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }

    public String getDescription() {
        return description;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getDuration() {
        return duration;
    }
}
