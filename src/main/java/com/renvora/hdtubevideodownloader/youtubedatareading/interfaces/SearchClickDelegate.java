/*
 * Single-method callback: implementers receive one boolean and return nothing.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

public interface SearchClickDelegate {
	public void searchClickResult(boolean isClicked);
}
