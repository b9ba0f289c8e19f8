/*
 * Top-level shape of a YouTube JSON reply: an API version string, a YouTubeData part and a
 * YouTubeError part. The parts are independent fields, and any of them is null until set.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.models;

public class YouTubeModelForJson {
    private String apiVersion;
    private YouTubeData data;
    private YouTubeError error;

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public YouTubeData getData() {
        return data;
    }

    public void setData(YouTubeData data) {
        this.data = data;
    }

    public YouTubeError getError() {
        return error;
    }

    public void setError(YouTubeError error) {
        this.error = error;
    }
}
