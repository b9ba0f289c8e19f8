/*
 * Single-method callback: implementers receive one String result when called.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

public interface ImageLoadAsyncTaskDelegate {
	public void imageLoadCompletedWithResult(String result);
}
