package com.renvora.hdtubevideodownloader.youtubedatareading.models;

/**
 * One entry of the feed error's "errors" list.
 */
public class YouTubeErrors {
    private String domain;
    private String code;
    private String internalReason;
}
