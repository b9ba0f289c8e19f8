/*
 * Single-method callback: implementers receive one String result and return nothing.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

public interface ApiCallAsyncTaskDelegate {
	public void apiCallAsyncTaskResult(String result);
}
