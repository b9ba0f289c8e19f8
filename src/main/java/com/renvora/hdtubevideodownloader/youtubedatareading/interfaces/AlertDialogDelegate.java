/*
 * Single-method callback: implementers receive one int and return nothing.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading.interfaces;

public interface AlertDialogDelegate {
	public void aleartDialogDelegateClick(int i);
}
