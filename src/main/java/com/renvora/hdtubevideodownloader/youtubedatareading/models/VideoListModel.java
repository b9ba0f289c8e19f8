/*
 * Carries one video row as plain strings, filled one field at a time through setters. There are no
 * constructor arguments and no checks, so any field reads null until its setter has run. Dates,
 * view counts and URLs stay text, and nothing here parses them.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.models;

public class VideoListModel {
    private String sqThumbnail;
    private String hqThumbnail;
    private String title;
    private String date;
    private String desc;
    private String url;
    private String views;
    /**
     * imgLocalPath is its own field: filling it leaves both thumbnail strings as they were, and
     * setting a thumbnail leaves it unchanged.
     */
    private String imgLocalPath;

    public String getSqThumbnail() {
        return sqThumbnail;
    }

    public void setSqThumbnail(String sqThumbnail) {
        this.sqThumbnail = sqThumbnail;
    }

    public String getHqThumbnail() {
        return hqThumbnail;
    }

    public void setHqThumbnail(String hqThumbnail) {
        this.hqThumbnail = hqThumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }
}
