/*
 * Single-method callback: implementers receive one int index and return nothing.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

public interface YouTubeVideoSearchDelegate {
	public void searchYoutubeVideos(int index);
}
