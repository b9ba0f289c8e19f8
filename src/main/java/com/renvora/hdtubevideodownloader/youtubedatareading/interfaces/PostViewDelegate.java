package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

/**
 * Extends the String-result callback, so implementers must supply both methods.
 */
public interface PostViewDelegate extends ApiCallAsyncTaskDelegate{
	public void postDetailResult(String result);
}
